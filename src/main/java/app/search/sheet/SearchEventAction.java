/*
 * Runs one of two actions chosen by kind, casting the single stored owner to whatever that branch
 * needs. Kind 0 treats owner as a callback and hands it a ResetSearch intent. Any other kind
 * treats owner as a GameActivity and starts a ToolbarAwaitCollector on its GameViewModel through
 * launchWithCallbacks.
 */
package app.search.sheet;

import app.base.FlowExtensionsKt;
import app.casino.ui.ToolbarAwaitCollector;

import com.pelvevan.casino.ui.screens.game.GameActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared action: kind 0 sends a reset intent, any other kind launches a job on the game view model.
public final class SearchEventAction implements Function0 {
    public final int kind;
    /**
     * Its runtime type must match kind, a Function1 for 0 and a GameActivity otherwise, or invoke
     * throws ClassCastException.
     */
    public final Object owner;

    public SearchEventAction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    // Send reset to the ViewModel
                    com.pelvevan.casino.ui.screens.dashboard.home.search.SearchIntent.ResetSearch resetSearch = new com.pelvevan.casino.ui.screens.dashboard.home.search.SearchIntent.ResetSearch("reset_search", 0L, 6);
                    ((Function1) owner).invoke(resetSearch);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int zero = GameActivity.ZERO;
                    com.pelvevan.casino.ui.screens.game.GameViewModel gameViewModel = ((GameActivity) owner).getViewModel();
                    gameViewModel.getClass();
                    // The same view model is both the launch receiver and the collector's
                    // constructor argument.
                    FlowExtensionsKt.launchWithCallbacks(gameViewModel, null, null, null, new ToolbarAwaitCollector(gameViewModel, null), 15);
                    return Unit.INSTANCE;
                }
        }
    }
}
