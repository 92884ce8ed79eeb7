// Stand-in for Facebook's app-event FlushReason.
package com.facebook.appevents

enum class FlushReason { EXPLICIT, TIMER, SESSION_CHANGE, PERSISTED_EVENTS, EVENT_THRESHOLD, EAGER_FLUSHING_EVENT }
