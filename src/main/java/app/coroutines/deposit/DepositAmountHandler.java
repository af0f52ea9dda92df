/*
 * Takes a BigDecimal amount, stores it in the deposit view model, then clears and shows the amount
 * suggestions on the screen binding. It serves as a Kotlin Function1, and an argument that is not
 * a BigDecimal makes the cast throw ClassCastException.
 */
package app.coroutines.deposit;

import app.ui.binding.DepositScreenBinding;

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositFragment;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DepositAmountHandler implements Function1 {
    public final DepositFragment fragment;
    public final DepositScreenBinding binding;

    public DepositAmountHandler(DepositFragment depositFragment, DepositScreenBinding depositScreenBinding) {
        this.fragment = depositFragment;
        this.binding = depositScreenBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BigDecimal amount = (BigDecimal) obj;
        // The view model receives the new amount before any suggestion view is touched.
        this.fragment.getViewModel().setDepositAmount(amount);
        DepositScreenBinding binding = this.binding;
        // Suggestions are cleared first and only then shown again, in that order.
        binding.amountSuggestions.clearSuggestions();
        binding.amountSuggestions.showSuggestions();
        return Unit.INSTANCE;
    }
}
