/*
 * Holds one int constant, which the compiler copies into each place it is used.
 */
package app.location;

public final class GeoConstants {
    public static final int DEFAULT_VALUE = 0;
}
