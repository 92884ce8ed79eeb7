// Stand-in for Kotlin's ReadOnlyProperty (kotlin.properties), renamed.
package delegate

interface ValueDelegate {
    fun getValue(property: reflect.PropertyRef, thisRef: Any?): Any?
}
