/*
 * Turns a boolean from the UI into work on the fragment's view model. It unboxes the value,
 * fetches the view model, and starts an EmitFlagState6Lambda carrying that value through
 * launchWithCallbacks.
 */
package app.accountsettings.actions;

import app.base.FlowExtensionsKt;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsFragment;
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountSettingsFragmentToggleAction implements Function1 {

    public final AccountSettingsFragment fragment;

    public AccountSettingsFragmentToggleAction(AccountSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Boolean argument fails the cast, and a null argument throws on unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        AccountSettingsViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        // The same call as AccountSettingsFragmentBooleanAction, except that the lambda class is
        // EmitFlagState6Lambda rather than EmitFlagState5Lambda.
        FlowExtensionsKt.launchWithCallbacks(viewModel, null, null, null, new EmitFlagState6Lambda(viewModel, booleanValue), 15);
        return Unit.INSTANCE;
    }
}
