/*
 * Each invocation asks Brand.Companion.defaultColor for the default brand color and returns it.
 */
package app.buttons;

import app.betting.Brand;

import kotlin.jvm.functions.Function0;

public final class DefaultColorProviderE implements Function0 {
    @Override
    public final Object invoke() {
        return Brand.Companion.defaultColor();
    }
}
