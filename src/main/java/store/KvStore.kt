/*
 * Gives the shared store another name for this package.
 */
package store

typealias KvStore = prefs.PreferenceUtils
