// Stand-in for Facebook's com.facebook.internal.AttributionIdentifiers (plain; no advertising identifiers here).
package com.facebook.internal

import android.content.Context

class AttributionIdentifiers(val androidAdvertiserId: String?) {
    companion object {
        /**
         * Always null; Facebook's returns identifiers when available.
         */
        @JvmStatic
        fun getAttributionIdentifiers(context: Context): AttributionIdentifiers? = null
    }
}
