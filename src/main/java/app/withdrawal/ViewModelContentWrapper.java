/*
 * Replays a WithdrawalScreenKt.WithdrawalScreen call with the view model, an ErrorMessageMapper
 * and a dismiss callback. LargeFormContentWrapper instead targets
 * WithdrawalScreenKt2.WithdrawalScreen with more arguments.
 */
package app.withdrawal;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;
import app.errors.ErrorMessageMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Kotlin: @Composable WithdrawalScreen wrapper
public final class ViewModelContentWrapper implements Function2 {
    public final WithdrawalViewModel viewModel;
    public final ErrorMessageMapper navigator;
    public final Function0 onDismiss;
    /**
     * These are the caller's flags. invoke ORs in 1 and passes them through
     * ChangedFlags.updateChangedFlags.
     */
    public final int changedFlags;

    public ViewModelContentWrapper(WithdrawalViewModel viewModel, ErrorMessageMapper navigator,
                                 Function0 onDismiss, int changedFlags) {
        this.viewModel = viewModel; this.navigator = navigator; this.onDismiss = onDismiss; this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The second invoke argument is ignored. A first argument that is not a Composer throws
        // ClassCastException.
        WithdrawalScreenKt.WithdrawalScreen(viewModel, navigator, onDismiss,
            (Composer) composer, ChangedFlags.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
