// Stand-in for Lottie's moshi JsonUtf8Reader: reads nested number arrays from text.
package com.airbnb.lottie.parser.moshi

class JsonUtf8Reader(json: String) : JsonReader() {
    private val text = json
    private var pos = 0

    private fun skip() {
        while (pos < text.length && (text[pos].isWhitespace() || text[pos] == ',')) pos++
    }

    override fun peek(): Token {
        skip()
        if (pos >= text.length) return Token.END_DOCUMENT
        // Anything but a bracket is called a number; Lottie's reader also reports strings,
        // objects, names and literals.
        return when (text[pos]) {
            '[' -> Token.BEGIN_ARRAY
            ']' -> Token.END_ARRAY
            else -> Token.NUMBER
        }
    }

    override fun beginArray() { skip(); pos++ }

    override fun hasNext(): Boolean = peek() != Token.END_ARRAY && peek() != Token.END_DOCUMENT

    override fun nextDouble(): Double {
        skip()
        val start = pos
        while (pos < text.length && text[pos] !in ",] \n\t") pos++
        return text.substring(start, pos).toDouble()
    }

    override fun endArray() { skip(); pos++ }
}
