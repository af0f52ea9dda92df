package textutil;

/**
 * Starts a StringBuilder with two strings already appended, for callers that go on appending.
 */
public final class BuilderFactory {

    private BuilderFactory() {
    }

    public static StringBuilder create(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
