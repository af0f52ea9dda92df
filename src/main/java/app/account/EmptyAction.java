/*
 * Reads BaseLobbyActivity.DEFAULT_VALUE into a local and returns Unit.INSTANCE; its body takes no
 * other action.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction implements Function0 {

    @Override
    public final Object invoke() {
        int defaultValue = BaseLobbyActivity.DEFAULT_VALUE;
        return Unit.INSTANCE;
    }
}
