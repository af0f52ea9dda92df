/*
 * Does not act directly. It asks the fragment's view model to run a SwitchFunction0 built with the
 * view model and kind 0, through launchDebounced.
 */
package app.accountsettings.actions;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsFragment;

import app.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountSettingsFragmentRefreshAction implements Function0 {

    public final AccountSettingsFragment fragment;

    public AccountSettingsFragmentRefreshAction(AccountSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Typed as BaseViewModel, since only launchDebounced from that base type is needed. The
        // getClass() call below serves as a null check.
        BaseViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        viewModel.launchDebounced(new SwitchFunction0(viewModel, 0));
        return Unit.INSTANCE;
    }
}
