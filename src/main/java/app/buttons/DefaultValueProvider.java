/*
 * Gives Brand's default each time it is invoked by asking the companion object, keeping no copy of
 * its own.
 */
package app.buttons;

import app.betting.Brand;

import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    @Override
    public final Object invoke() {
        Brand.Companion companion = Brand.Companion;
        return companion.getDefault();
    }
}
