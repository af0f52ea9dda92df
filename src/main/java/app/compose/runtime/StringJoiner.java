package app.compose.runtime;

public final class StringJoiner {
    /**
     * Builds prefix, then number in decimal, then suffix. For example, 3, "a", "b" gives "a3b".
     */
    public static String joinWithInt(final int number, final String prefix, final String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(number);
        sb.append(suffix);
        return sb.toString();
    }
}
