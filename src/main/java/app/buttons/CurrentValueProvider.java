/*
 * Returns the Brand companion's default value, fetched again on every invoke rather than stored in
 * the instance.
 */
package app.buttons;

import app.betting.Brand;

import kotlin.jvm.functions.Function0;

public final class CurrentValueProvider implements Function0 {
    @Override
    public final Object invoke() {
        Brand.Companion companion = Brand.Companion;
        return companion.getDefault();
    }
}
