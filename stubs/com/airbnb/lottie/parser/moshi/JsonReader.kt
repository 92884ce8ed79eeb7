// Stand-in for Lottie's moshi JsonReader: the reader the gradient parser peeks and reads.
package com.airbnb.lottie.parser.moshi

abstract class JsonReader {
    enum class Token { BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT }

    abstract fun P(): Token
    abstract fun b()
    abstract fun u(): Boolean
    abstract fun I(): Double
    abstract fun k()
}
