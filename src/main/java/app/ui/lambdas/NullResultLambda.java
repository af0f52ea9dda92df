package app.ui.lambdas;

import kotlin.jvm.functions.Function0;

/**
 * Lambda that always returns null.
 */
public final class NullResultLambda implements Function0 {
    /**
     * Holds no fields, so every instance behaves the same.
     */
    @Override
    public Object invoke() {
        return null;
    }
}
