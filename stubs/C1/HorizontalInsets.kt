// Stand-in for the divider library's insets: start and end inset of a divider, in px.
package C1

class HorizontalInsets(val start: Int, val end: Int)
