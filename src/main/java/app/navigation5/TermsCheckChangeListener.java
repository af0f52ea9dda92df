/*
 * Reacts to a checkbox or switch toggle on the terms screen by launching an
 * AccountSettingsLaunchAction on the fragment's view model with the new checked state.
 */
package app.navigation5;

import app.accountsettings.actions.AccountSettingsLaunchAction;
import app.base.BaseViewModel;

import android.widget.CompoundButton;

import com.pelvevan.app.screens.terms.main.TermsMainFragment;

public final class TermsCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final TermsMainFragment fragment;

    public TermsCheckChangeListener(TermsMainFragment termsMainFragment) {
        this.fragment = termsMainFragment;
    }

    @Override
    // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The view model is fetched from the fragment on every toggle rather than captured once.
        BaseViewModel viewModel = this.fragment.getViewModel();
        viewModel.launch(new AccountSettingsLaunchAction(viewModel, isChecked, 1));
    }
}
