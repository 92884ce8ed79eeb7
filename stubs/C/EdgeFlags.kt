// Stand-in for the divider library's visibility flags: draw between items, draw after the last one.
package C

class EdgeFlags(val between: Boolean, val afterLast: Boolean)
