/*
 * Returns the negated Integer; Integer.MIN_VALUE overflows and stays itself.
 */
package app.currency.ui;

import kotlin.jvm.functions.Function1;

public final class NegateIntFunction implements Function1 {
    public final Object invoke(Object obj) {
        return Integer.valueOf(-((Integer) obj).intValue());
    }
}
