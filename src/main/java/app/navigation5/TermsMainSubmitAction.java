/*
 * On invoke, fetches the terms fragment's view model, launches a SwitchFunction0 built from it,
 * then returns Unit; the view model is looked up fresh on each call.
 */
package app.navigation5;

import app.accountsettings.actions.SwitchFunction0;
import app.base.BaseViewModel;

import com.pelvevan.app.screens.terms.main.TermsMainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TermsMainSubmitAction implements Function0 {
    public final TermsMainFragment fragment;

    public TermsMainSubmitAction(TermsMainFragment termsMainFragment) {
        this.fragment = termsMainFragment;
    }

    @Override
    public final Object invoke() {
        BaseViewModel viewModel = this.fragment.getViewModel();
        viewModel.launch(new SwitchFunction0(viewModel, 2));
        return Unit.INSTANCE;
    }
}
