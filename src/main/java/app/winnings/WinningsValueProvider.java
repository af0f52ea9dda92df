/*
 * Builds Koin parameters that hold the winnings amount from a W2gWinningsFragment's args.
 */
package app.winnings;

import com.pelvevan.app.screens.lobby.w2g.winnings.W2gWinningsFragment;

import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

public final /* synthetic */ class WinningsValueProvider implements Function0<ParametersHolder> {
    public final /* synthetic */ W2gWinningsFragment fragment;

    public /* synthetic */ WinningsValueProvider(W2gWinningsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ParametersHolder invoke() {
        // The args are read on each invoke, so the value reflects the fragment's args at that
        // moment, not at construction.
        return ParametersHolderKt.parametersOf(this.fragment.getArgs().getWinningsAmount());
    }
}
