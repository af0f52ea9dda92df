/*
 * A Function0 with two unrelated branches picked by kind. Kind 0 casts the view model to
 * AccountSettingsViewModel and launches a TwoFactorToggleCoroutine with the enabled flag, passing
 * a SettingsFailureCollector as well. Any other kind casts it to TermsMainViewModel and posts
 * enabled to termsAcceptedState.
 */
package app.accountsettings.actions;

import app.base.BaseViewModel;
import app.base.FlowExtensionsKt;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel;
import com.pelvevan.app.screens.mainmenu.main.accountsettings.TwoFactorToggleCoroutine;
import com.pelvevan.app.screens.terms.main.TermsMainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountSettingsLaunchAction implements Function0 {

    /**
     * Only 0 selects the two-factor branch. Every other value takes the terms branch.
     */
    public final int kind;

    /**
     * The same boolean feeds either branch: the coroutine argument in kind 0, the posted state
     * otherwise.
     */
    public final boolean enabled;

    /**
     * Held as BaseViewModel. Each branch casts it to its own subtype, so a kind that does not
     * match the instance fails with ClassCastException.
     */
    public final BaseViewModel viewModel;

    public AccountSettingsLaunchAction(BaseViewModel viewModel, boolean enabled, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AccountSettingsViewModel accountSettingsViewModel = (AccountSettingsViewModel) this.viewModel;
                FlowExtensionsKt.launchWithCallbacks(accountSettingsViewModel, null, new SettingsFailureCollector(accountSettingsViewModel, null), null, new TwoFactorToggleCoroutine(accountSettingsViewModel, this.enabled, null), 13);
                return Unit.INSTANCE;
            default:
                ((TermsMainViewModel) this.viewModel).termsAcceptedState.post(this.enabled);
                return Unit.INSTANCE;
        }
    }
}
