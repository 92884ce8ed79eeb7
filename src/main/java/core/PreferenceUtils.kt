/*
 * Lets code in this package reach the shared key-value store by this name.
 */
package core

typealias PreferenceUtils = prefs.PreferenceUtils
