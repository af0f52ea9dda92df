package app.compose.runtime;

public final class StringJoiner {
    /**
     * Builds s, then i in decimal, then s2. For example, 3, "a", "b" gives "a3b".
     */
    public static String joinWithInt(final int i, final String s, final String s2) {
        StringBuilder sb = new StringBuilder(s);
        sb.append(i);
        sb.append(s2);
        return sb.toString();
    }
}
