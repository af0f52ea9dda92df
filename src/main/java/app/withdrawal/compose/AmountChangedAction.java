/*
 * Reacts to a new withdrawal amount from the amount entry. It stores the amount in the view
 * model's balance amount, recomputes whether Continue is enabled, and then clears the suggestion
 * view's styling.
 */
package app.withdrawal.compose;

import app.payments.AmountOption;
import app.ui.binding.AmountEntryBinding;

import com.pelvevan.app.screens.mainmenu.main.deposit.view.AmountSuggestionsView;
import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.ScoooreWithdrawalFragment;
import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.WithdrawalViewModel;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AmountChangedAction implements Function1<BigDecimal, Unit> {
    public final AmountEntryBinding binding;
    public final ScoooreWithdrawalFragment fragment;

    public AmountChangedAction(ScoooreWithdrawalFragment scoooreWithdrawalFragment, AmountEntryBinding amountEntryBinding) {
        this.fragment = scoooreWithdrawalFragment;
        this.binding = amountEntryBinding;
    }

    @Override
    public final Unit invoke(BigDecimal bigDecimal) {
        WithdrawalViewModel viewModel = this.fragment.getViewModel();
        // A null amount becomes AmountOption.Empty. Any other value, such as 25.50, is wrapped as
        // AmountOption.Value(25.50).
        viewModel.getBalanceAmount().setValue(bigDecimal != null ? new AmountOption.Value(bigDecimal) : AmountOption.Empty.INSTANCE);
        // This must follow the setValue above, so the enabled check runs after the new amount is
        // in place.
        viewModel.updateContinueEnabled();
        AmountEntryBinding amountEntryBinding = this.binding;
        AmountSuggestionsView amountSuggestionsView = amountEntryBinding.suggestionsView;
        // Both resets run on every change, including a null amount.
        amountSuggestionsView.resetBackgrounds();
        amountSuggestionsView.resetTextColors();
        return Unit.INSTANCE;
    }
}
