/*
 * Turns varargs into a List, callable from Java as a static method.
 */
package permission

object ArrayUtils {
    @JvmStatic
    fun <T> asList(vararg items: T): List<T> = items.toList()
}
