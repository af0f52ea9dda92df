/*
 * Hands back Brand.Companion.getDefault() on each invoke; nothing is cached, so every call
 * reflects what the companion returns.
 */
package app.buttons;

import app.betting.Brand;

import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider2 implements Function0 {
    @Override
    public final Object invoke() {
        Brand.Companion companion = Brand.Companion;
        return companion.getDefault();
    }
}
