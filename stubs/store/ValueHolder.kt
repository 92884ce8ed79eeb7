// Stand-in for the Kotlin object whose values array a ReadOnlyProperty delegate reads.
package store

class ValueHolder(val values: Array<Any?>)
