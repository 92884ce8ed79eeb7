/*
 * Builds strings by plain concatenation: prefixed(5, "#") returns "#5" and suffixed("a", "b")
 * returns "ab".
 */
package text;

public final class TextFormatter {
    private TextFormatter() {
    }

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    public static String suffixed(String text, String suffix) {
        return text + suffix;
    }
}
