/*
 * Returns Brand.Companion.provide() each time it is invoked, after null-checking the companion.
 */
package app.currency.ui;

import app.betting.Brand;

import kotlin.jvm.functions.Function0;

public final class ProviderAction implements Function0 {
    public final Object invoke() {
        Brand.Companion.getClass();
        return Brand.Companion.provide();
    }
}
