/*
 * Asks the fragment for its view model on each invocation and posts the SyriNo destination to that
 * view model's navigationEvent.
 */
package app.accountsettings.actions;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsFragment;
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Posts SyriNo with postValue, where the sibling actions use post.
 */
public final class AccountSettingsFragmentRetryAction implements Function0 {

    public final AccountSettingsFragment fragment;

    public AccountSettingsFragmentRetryAction(AccountSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The post happens at once; unlike the Reset and Refresh actions, nothing is routed
        // through launchDebounced.
        this.fragment.getViewModel().navigationEvent.postValue(AccountSettingsViewModel.Destination.SyriNo.INSTANCE);
        return Unit.INSTANCE;
    }
}
