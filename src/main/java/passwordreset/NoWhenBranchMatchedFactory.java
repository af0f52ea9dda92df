/*
 * Calls composer.K(key) and then composer.T(value), and then returns, without throwing, a new
 * NoWhenBranchMatchedException.
 */
package passwordreset;

import V.o_2;

import kotlin.NoWhenBranchMatchedException;

public final class NoWhenBranchMatchedFactory {
    public static NoWhenBranchMatchedException throwNoWhenBranchMatched(
            int key,
            o_2 composer,
            boolean value
    ) {
        composer.K(key);
        composer.T(value);
        return new NoWhenBranchMatchedException();
    }
}
