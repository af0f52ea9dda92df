package scheme;

/**
 * The kind of scheme a connection factory serves (plain or SSL).
 */
public interface ConnectionSchemeType {
}
