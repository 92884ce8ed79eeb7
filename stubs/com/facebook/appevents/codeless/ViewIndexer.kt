// Stand-in for Facebook's com.facebook.appevents.codeless.ViewIndexer: schedules view indexing.
package com.facebook.appevents.codeless

fun interface ViewIndexer {
    fun schedule()
}
