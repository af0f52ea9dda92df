package app.winnings;

import com.pelvevan.app.screens.lobby.w2g.winnings.W2gWinningsFragment;
import com.pelvevan.app.screens.lobby.w2g.winnings.W2gWinningsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class WinningsToggleAction implements Function1<Boolean, Unit> {
    public final /* synthetic */ W2gWinningsFragment fragment;

    public /* synthetic */ WinningsToggleAction(W2gWinningsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Boolean obj) {
        // A non-Boolean argument throws ClassCastException here. A null argument is passed on to setValue
        // unchanged.
        Boolean checked = obj;
        W2gWinningsViewModel viewModel = this.fragment.getViewModel();
        // The new checked value is stored before the claim button state is recomputed.
        viewModel.getOtherPolicyChecked().setValue(checked);
        viewModel.updateClaimButtonState();
        return Unit.INSTANCE;
    }
}
