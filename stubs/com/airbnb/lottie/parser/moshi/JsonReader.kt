// Stand-in for Lottie's moshi JsonReader: the reader the gradient parser peeks and reads.
package com.airbnb.lottie.parser.moshi

abstract class JsonReader {
    enum class Token { BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT }

    abstract fun peek(): Token
    abstract fun beginArray()
    abstract fun hasNext(): Boolean
    abstract fun nextDouble(): Double
    abstract fun endArray()
}
