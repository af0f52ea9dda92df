/*
 * Posts the Back navigation event to the age-verification view model's events and returns Unit;
 * nothing else in the view model changes here.
 */
package app.verifyage;

import com.pelvevan.casino.ui.screens.verifyage.VerifyYourAgeFragment;
import com.pelvevan.casino.ui.screens.verifyage.VerifyYourAgeViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VerifyAgeRetryAction implements Function0 {
    public final VerifyYourAgeFragment fragment;

    public VerifyAgeRetryAction(VerifyYourAgeFragment verifyYourAgeFragment) {
        this.fragment = verifyYourAgeFragment;
    }

    public final Object invoke() {
        this.fragment.getViewModel().getEvents().postValue(VerifyYourAgeViewModel.Navigation.Back.INSTANCE);
        return Unit.INSTANCE;
    }
}
