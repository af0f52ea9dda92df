/*
 * Appends a number and then text to the caller's builder, and returns the builder's whole content.
 */
package app.compose.runtime;

public final class BuilderAppender {
    public static String appendIntAndString(final StringBuilder sb, final int number, final String text) {
        sb.append(number);
        sb.append(text);
        return sb.toString();
    }
}
