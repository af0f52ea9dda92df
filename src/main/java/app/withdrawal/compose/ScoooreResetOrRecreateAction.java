/*
 * Chooses between two unrelated actions by mode. Mode 0 clears the withdrawal amount entry and its
 * suggestion styling, and any other mode recreates the activity. Each branch casts target to a
 * different fragment type, so a target that does not match its mode throws ClassCastException.
 */
package app.withdrawal.compose;

import app.ui.binding.AmountEntryBinding;

import com.pelvevan.app.common.views.EnterAmountViewSimplified;
import com.pelvevan.app.screens.mainmenu.main.changelanguage.ChangeLanguageFragment;
import com.pelvevan.app.screens.mainmenu.main.deposit.view.AmountSuggestionsView;
import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.ScoooreWithdrawalFragment;

import app.base.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScoooreResetOrRecreateAction implements Function0 {
    public final int mode;
    public final BaseFragment target;

    public ScoooreResetOrRecreateAction(BaseFragment baseFragment, int mode) {
        this.mode = mode;
        this.target = baseFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                AmountEntryBinding binding = ((ScoooreWithdrawalFragment) this.target).getBinding();
                AmountSuggestionsView amountSuggestionsView = binding.suggestionsView;
                amountSuggestionsView.resetBackgrounds();
                amountSuggestionsView.resetTextColors();
                EnterAmountViewSimplified enterAmountViewSimplified = binding.amountView;
                // The text is emptied before onClearedField runs, so the callback sees an empty
                // field.
                enterAmountViewSimplified.getBinding().amountInput.setText(null, "");
                enterAmountViewSimplified.getOnClearedField().invoke();
                return Unit.INSTANCE;
            // Any nonzero mode, such as 1 or -1, takes this branch and calls recreate on the
            // activity of a ChangeLanguageFragment target.
            default:
                ((ChangeLanguageFragment) this.target).requireActivity().recreate();
                return Unit.INSTANCE;
        }
    }
}
