/*
 * The main screen's pages; their ordinals, 0 to 3, follow the declared order.
 */
package com.lib.common.tab

/** The main screen's pages, in navigation bar order. */
enum class MainTab {
    Match, Nearby, CHAT, Me
}
