/*
 * Adds a seed to a BigDecimal's hash, then multiplies the sum by a factor.
 */
package app.compose;

import java.math.BigDecimal;

public final class DecimalHasher {
    public static int combineHash(BigDecimal decimal, int seed, int factor) {
        return (decimal.hashCode() + seed) * factor;
    }
}
