/*
 * Receives the new tab index after NavigationBar has updated its selection.
 */
package navigation

interface OnNavigationListener {
    fun onNavigationItemSelected(position: Int): Boolean
}
