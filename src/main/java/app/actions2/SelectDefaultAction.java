/*
 * Each invoke dispatches the shared HelpEvent.DoYouHaveQuestionClicked instance to the stored view
 * model and returns Unit, so every click sends the same event object.
 */
package app.actions2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectDefaultAction implements Function0<Unit> {
    public final BettingRulesViewModel $viewModel;

    public SelectDefaultAction(BettingRulesViewModel bettingRulesViewModel) {
        this.$viewModel = bettingRulesViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.$viewModel.dispatch(HelpEvent.DoYouHaveQuestionClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
