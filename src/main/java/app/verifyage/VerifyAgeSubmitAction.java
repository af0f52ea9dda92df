/*
 * Posts a ShowGame navigation event carrying the view model's own game id to its events and
 * returns Unit.
 */
package app.verifyage;

import com.pelvevan.casino.ui.screens.verifyage.VerifyYourAgeFragment;
import com.pelvevan.casino.ui.screens.verifyage.VerifyYourAgeViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VerifyAgeSubmitAction implements Function0 {
    public final VerifyYourAgeFragment fragment;

    public VerifyAgeSubmitAction(VerifyYourAgeFragment verifyYourAgeFragment) {
        this.fragment = verifyYourAgeFragment;
    }

    public final Object invoke() {
        VerifyYourAgeViewModel verifyYourAgeViewModel = this.fragment.getViewModel();
        // The game id comes from the view model, not from the fragment arguments, and is read at
        // the moment the action runs.
        verifyYourAgeViewModel.getEvents().postValue(new VerifyYourAgeViewModel.Navigation.ShowGame(verifyYourAgeViewModel.getGameId()));
        return Unit.INSTANCE;
    }
}
