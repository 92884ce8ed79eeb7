// Stand-in for a library read-only property delegate.
package delegate

interface ValueDelegate {
    fun getValue(property: reflect.PropertyRef, thisRef: Any?): Any?
}
