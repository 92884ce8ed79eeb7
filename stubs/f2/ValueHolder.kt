// Stand-in for the divider library's value holder: holds the divider drawable or tint.
package f2

class ValueHolder<out T>(val value: T)
