/*
 * Turns a boolean from the UI into work on the fragment's view model. It unboxes the value, asks
 * the fragment for its view model, and starts an EmitFlagState5Lambda carrying that value through
 * launchWithCallbacks.
 */
package app.accountsettings.actions;

import app.base.FlowExtensionsKt;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsFragment;
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountSettingsFragmentBooleanAction implements Function1 {

    public final AccountSettingsFragment fragment;

    public AccountSettingsFragmentBooleanAction(AccountSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // The view model is looked up on every call, not cached in this object.
        AccountSettingsViewModel viewModel = this.fragment.getViewModel();
        // getClass() acts only as a null check: a null view model throws here before anything is
        // launched.
        viewModel.getClass();
        FlowExtensionsKt.launchWithCallbacks(viewModel, null, null, null, new EmitFlagState5Lambda(viewModel, booleanValue), 15);
        return Unit.INSTANCE;
    }
}
