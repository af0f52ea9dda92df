/*
 * Returns (i + i2) * i3, since Integer.hashCode(i) is i; (2,3,4) gives 20.
 */
package app.util.hash;

public final class HashUtil {
    public static int combineHashes(int i, int i2, int i3) {
        return (Integer.hashCode(i) + i2) * i3;
    }
}
