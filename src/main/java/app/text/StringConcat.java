/*
 * Appends five strings in order to a new StringBuilder and returns the builder.
 */
package app.text;

public final class StringConcat {
    public static final StringBuilder concat(String part1, String part2, String part3, String part4, String part5) {
        return new StringBuilder(part1).append(part2).append(part3).append(part4).append(part5);
    }
}
