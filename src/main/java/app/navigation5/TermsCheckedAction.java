/*
 * Has the same effect as the checked-change listener but takes the form of a one-argument Kotlin
 * function: it unboxes the incoming value and launches an AccountSettingsLaunchAction with it.
 */
package app.navigation5;

import app.accountsettings.actions.AccountSettingsLaunchAction;
import app.base.BaseViewModel;

import com.pelvevan.app.screens.terms.main.TermsMainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TermsCheckedAction implements Function1 {
    public final TermsMainFragment fragment;

    public TermsCheckedAction(TermsMainFragment termsMainFragment) {
        this.fragment = termsMainFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a non-null Boolean; anything else fails at this cast.
        boolean isChecked = ((Boolean) value).booleanValue();
        BaseViewModel viewModel = this.fragment.getViewModel();
        viewModel.launch(new AccountSettingsLaunchAction(viewModel, isChecked, 1));
        return Unit.INSTANCE;
    }
}
