package app.account;

public final class ValueHelpers {
    // Opens a group under the given key and returns the value remembered there
    public static Object fetchAt(V.m_2 composer, int index) {
        composer.E();
        composer.K(index);
        return composer.u();
    }
    /**
     * Returns the builder, not a String, so callers can append more. For example, ("a", "1", "b")
     * holds "a1b".
     */
    public static java.lang.StringBuilder concatThree(String prefix, String id, String field) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(id);
        builder.append(field);
        return builder;
    }
}
