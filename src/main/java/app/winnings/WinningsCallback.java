package app.winnings;

import androidx.compose.runtime.MutableState;

import com.pelvevan.app.screens.lobby.w2g.winnings.W2gWinningsFragment;
import com.pelvevan.app.screens.lobby.w2g.winnings.W2gWinningsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class WinningsCallback implements Function0<Unit> {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ WinningsCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Kind 0 expects a W2gWinningsFragment and emits OpenUrl navigation. Any other kind
        // expects a MutableState<Boolean> and sets it to true. A target that doesn't match its kind throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ((W2gWinningsFragment) this.target).getViewModel().getNavigation().setValue(W2gWinningsViewModel.Navigation.OpenUrl.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((MutableState<Boolean>) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
