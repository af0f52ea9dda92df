/*
 * Kind 0 schedules an AccountSettingsEmitAction on the AccountSettingsFragment's view model
 * through launchDebounced, so it leads to the JobDescription destination. Any other kind returns
 * Koin parameters built from VerificationTypeSelectionFragment's navigation arguments.
 */
package app.accountsettings.actions;

import org.koin.core.parameter.ParametersHolderKt;
import app.base.BaseFragment;

import com.pelvevan.app.screens.auth.verify.VerificationTypeSelectionFragment;
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsFragment;
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VerificationTypeSelectionAction implements Function0 {

    /**
     * Only 0 selects the launchDebounced branch. Every other value takes the parameters branch.
     */
    public final int kind;

    /**
     * Cast to AccountSettingsFragment or VerificationTypeSelectionFragment according to kind. A
     * mismatch fails with ClassCastException.
     */
    public final BaseFragment fragment;

    public VerificationTypeSelectionAction(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AccountSettingsViewModel viewModel = ((AccountSettingsFragment) this.fragment).getViewModel();
                // Acts as a null check on the view model before the action is scheduled.
                viewModel.getClass();
                viewModel.launchDebounced(new AccountSettingsEmitAction(viewModel));
                return Unit.INSTANCE;
            // Reading navArgsLazy parses the nav args on first access. The parameters built from
            // registrationId, the view model's parameter, is returned instead of Unit.
            default:
                return ParametersHolderKt.parametersOf(((VerificationTypeSelectionFragment) this.fragment).getNavArgsLazy().getValue().getRegistrationId());
        }
    }
}
