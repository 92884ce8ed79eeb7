/*
 * Lets this package reach core.Logger under the same name.
 */
package log

typealias Logger = core.Logger
