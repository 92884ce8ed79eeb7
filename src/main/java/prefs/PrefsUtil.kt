/*
 * Gives PreferenceUtils a second name within the same package.
 */
package prefs

typealias PrefsUtil = PreferenceUtils
