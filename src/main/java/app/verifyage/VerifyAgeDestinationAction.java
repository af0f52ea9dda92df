/*
 * Wraps the game id from the age-verification fragment's arguments in Koin parameters, reading the
 * arguments afresh on each call.
 */
package app.verifyage;

import com.pelvevan.casino.ui.screens.verifyage.VerifyYourAgeFragment;

import org.koin.core.parameter.ParametersHolderKt;

import kotlin.jvm.functions.Function0;

public final class VerifyAgeDestinationAction implements Function0 {
    public final VerifyYourAgeFragment fragment;

    public VerifyAgeDestinationAction(VerifyYourAgeFragment verifyYourAgeFragment) {
        this.fragment = verifyYourAgeFragment;
    }

    public final Object invoke() {
        return ParametersHolderKt.parametersOf(this.fragment.getArgs().getGameId());
    }
}
