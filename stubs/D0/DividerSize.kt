// Stand-in for the divider library's size: divider height and width, in px.
package D0

class DividerSize {
    var height = 0
    var width = 0
}
