// Stand-in for Lottie's moshi JsonUtf8Reader (renamed a_2): reads nested number arrays from text.
package com.airbnb.lottie.parser.moshi

class a_2(json: String) : JsonReader() {
    private val text = json
    private var pos = 0

    private fun skip() {
        while (pos < text.length && (text[pos].isWhitespace() || text[pos] == ',')) pos++
    }

    override fun P(): Token {
        skip()
        if (pos >= text.length) return Token.END_DOCUMENT
        return when (text[pos]) {
            '[' -> Token.BEGIN_ARRAY
            ']' -> Token.END_ARRAY
            else -> Token.NUMBER
        }
    }

    override fun b() { skip(); pos++ }

    override fun u(): Boolean = P() != Token.END_ARRAY && P() != Token.END_DOCUMENT

    override fun I(): Double {
        skip()
        val start = pos
        while (pos < text.length && text[pos] !in ",] \n\t") pos++
        return text.substring(start, pos).toDouble()
    }

    override fun k() { skip(); pos++ }
}
