/*
 * Reads LobbyActivity.DEFAULT_VALUE into a local and returns Unit.INSTANCE; the body does nothing
 * more.
 */
package app.account;

import com.pelvevan.app.screens.lobby.LobbyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LobbyConstantAction implements kotlin.jvm.functions.Function0 {

    @Override
    public final Object invoke() {
        int defaultIndex = LobbyActivity.DEFAULT_VALUE;
        return Unit.INSTANCE;
    }
}
