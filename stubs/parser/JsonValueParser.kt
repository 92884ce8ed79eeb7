// Stand-in for Lottie's ValueParser interface.
package parser

interface JsonValueParser {
    fun parse(reader: com.airbnb.lottie.parser.moshi.JsonUtf8Reader, scale: Float): Any
}
