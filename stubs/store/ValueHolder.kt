// Stand-in for a library value holder read by a property delegate.
package store

class ValueHolder(val values: Array<Any?>)
