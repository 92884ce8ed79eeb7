// Stand-in for Lottie's ValueParser interface.
package com.airbnb.lottie.parser

import com.airbnb.lottie.parser.moshi.JsonReader

interface ValueParser<V> {
    fun parse(reader: JsonReader, scale: Float): V
}
