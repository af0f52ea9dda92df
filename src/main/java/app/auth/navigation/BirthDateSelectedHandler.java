/*
 * Turns a birth date picked during registration into a pair stored on the view model: the date to
 * show, and the latest date the minimum age allows.
 */
package app.auth.navigation;

import com.pelvevan.app.screens.auth.multiselect.register.RegisterPersonalDetailsViewModel;
import com.pelvevan.app.screens.auth.multiselect.register.RegisterPersonalInfoFragment;

import java.time.ZonedDateTime;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BirthDateSelectedHandler implements Function1 {

    public final RegisterPersonalInfoFragment fragment;

    public BirthDateSelectedHandler(RegisterPersonalInfoFragment registerPersonalInfoFragment) {
        this.fragment = registerPersonalInfoFragment;
    }

    @Override
    public final Object invoke(Object value) {
        RegisterPersonalDetailsViewModel registerPersonalDetailsViewModel = fragment.getViewModel();
        // Latest selectable birth date for the configured minimum age
        ZonedDateTime latestBirthDate = ZonedDateTime.now().minusYears(registerPersonalDetailsViewModel.getPersonalDetailsConfig().getMinimumAge()).minusDays(1L);
        ZonedDateTime selectedDate = value instanceof ZonedDateTime ? (ZonedDateTime) value : null;
        // A value that is not a ZonedDateTime, null included, is replaced by the bound, so neither
        // element of the pair is null.
        Pair pair = new Pair<>(selectedDate == null ? latestBirthDate : selectedDate, latestBirthDate);
        registerPersonalDetailsViewModel.getBirthDateRange().setValue(pair);
        return Unit.INSTANCE;
    }
}
