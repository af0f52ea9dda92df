/*
 * Appends a number and then text to the caller's builder and returns the builder's whole content,
 * including anything already in it. For example, 42 and "ab" on a builder holding "k" give
 * "k42ab".
 */
package app.util.text;

public final class KeyBuilder {
    public static String buildKey(long number, String text, StringBuilder builder) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }
}
