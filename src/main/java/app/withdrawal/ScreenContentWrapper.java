/*
 * Replays a WithdrawalScreenKt.WithdrawalSummary call with six captured arguments under the
 * Composer passed to invoke. The fields are forwarded by position, so their types, not their
 * names, show what each argument is. The types, in order, are a ValidationResult, an
 * AccountBalance.Currency2, a PaymentOption, a TextFieldValue, a one-argument callback and a
 * no-argument callback.
 */
package app.withdrawal;

import app.account2.AccountBalance;
import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;
import app.model.PaymentOption;
import app.presenter.TextFieldValue;
import app.validation.ValidationResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Kotlin: @Composable WithdrawalSummary wrapper
public final class ScreenContentWrapper implements Function2 {
    public final ValidationResult viewModel;
    public final AccountBalance.Currency2 uiState;
    public final PaymentOption amount;
    public final TextFieldValue theme;
    public final Function1 onAction;
    public final Function0 onBack;
    /**
     * These are the caller's flags. invoke ORs in 1 and passes them through
     * ChangedFlags.updateChangedFlags.
     */
    public final int changedFlags;

    public ScreenContentWrapper(ValidationResult viewModel, AccountBalance.Currency2 uiState, PaymentOption amount,
                             TextFieldValue theme, Function1 onAction, Function0 onBack, int changedFlags) {
        this.viewModel = viewModel; this.uiState = uiState; this.amount = amount;
        this.theme = theme; this.onAction = onAction; this.onBack = onBack; this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags2) {
        Function0 _onBack = onBack;
        // The second invoke argument, changedFlags2, is never read.
        WithdrawalScreenKt.WithdrawalSummary(viewModel, uiState, amount, theme, onAction, _onBack,
            (Composer) composer, ChangedFlags.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
