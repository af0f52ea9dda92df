/*
 * Replays a WithdrawalScreenKt2.WithdrawalScreen call with six captured arguments under the
 * Composer passed to invoke. The arguments are the view model, an ErrorMessageMapper, an
 * AccountSettingsConfig, two callbacks and fragmentManager. ViewModelContentWrapper instead calls
 * WithdrawalScreenKt.WithdrawalScreen with three arguments.
 */
package app.withdrawal;

import app.account3.AccountSettingsConfig;
import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;
import app.errors.ErrorMessageMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Kotlin: @Composable WithdrawalScreen wrapper
public final class LargeFormContentWrapper implements Function2 {
    public final WithdrawalViewModel viewModel;
    public final ErrorMessageMapper navigator;
    public final AccountSettingsConfig form;
    public final Function0 onBack;
    public final Function0 onSubmit;
    public final androidx.fragment.app.N_2 fragmentManager;
    /**
     * These are the caller's flags. invoke ORs in 1 and passes the result through
     * ChangedFlags.updateChangedFlags.
     */
    public final int changedFlags;

    public LargeFormContentWrapper(WithdrawalViewModel viewModel, ErrorMessageMapper navigator,
                                AccountSettingsConfig form, Function0 onBack, Function0 onSubmit,
                                androidx.fragment.app.N_2 fragmentManager, int changedFlags) {
        this.viewModel = viewModel; this.navigator = navigator;
        this.form = form; this.onBack = onBack; this.onSubmit = onSubmit;
        this.fragmentManager = fragmentManager; this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The arguments are forwarded in constructor order. The second invoke argument is not
        // read.
        WithdrawalScreenKt2.WithdrawalScreen(viewModel, navigator, form, onBack, onSubmit, fragmentManager,
                (Composer) composer, ChangedFlags.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
