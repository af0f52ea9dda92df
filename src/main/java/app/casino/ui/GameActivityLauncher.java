/*
 * Starts work on the game screen's view model. It takes the GameViewModel from the captured
 * GameActivity and launches a LiveSupportEventLambda built for that view model through
 * launchWithCallbacks, then returns Unit.
 */
package app.casino.ui;

import app.base.FlowExtensionsKt;

import com.pelvevan.casino.ui.screens.game.GameActivity;
import com.pelvevan.casino.ui.screens.game.GameViewModel;
import com.pelvevan.casino.ui.screens.game.LiveSupportEventLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GameActivityLauncher implements Function0 {

    public final GameActivity activity;

    public GameActivityLauncher(GameActivity activity) {
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int zero = GameActivity.ZERO;
        GameViewModel gameViewModel = this.activity.getGameViewModel();
        // getClass() throws NullPointerException here if getGameViewModel returned null, so
        // nothing is launched for a missing view model.
        gameViewModel.getClass();
        FlowExtensionsKt.launchWithCallbacks(gameViewModel, null, null, null, new LiveSupportEventLambda(gameViewModel, null), 15);
        return Unit.INSTANCE;
    }
}
