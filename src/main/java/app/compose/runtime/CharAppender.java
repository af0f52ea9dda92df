/*
 * Appends a string and then one char to the caller's builder, and returns the builder's whole
 * content.
 */
package app.compose.runtime;

public final class CharAppender {
    public static String appendStringAndChar(final StringBuilder sb, final String s, final char c) {
        sb.append(s);
        sb.append(c);
        return sb.toString();
    }
}
