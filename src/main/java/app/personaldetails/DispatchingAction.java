package app.personaldetails;

import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsFragment;
import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsViewModel;

import app.network.ResponseHeaders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.CacheControl;

public final class DispatchingAction implements Function0 {
    public final int $switchingField;
    public final Object target;

    public DispatchingAction(Object p, int switchingField) {
        $switchingField = switchingField;
        target = p;
    }

    @Override
    public Object invoke() {
        // The captured object's type depends on which action this instance stands for
        switch ($switchingField) {
            // Here the target must be a PersonalDetailsFragment, or the cast throws
            // ClassCastException. The Back event goes to events.
            case 0:
                ((PersonalDetailsFragment) target).getViewModel()._personalDetailsEvent.setValue(PersonalDetailsViewModel.PersonalDetailsEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            // Any other value expects ResponseHeaders as the target. It returns the parsed
            // CacheControl instead of Unit.
            default:
                return CacheControl.Companion.parse(((ResponseHeaders) target).cacheControlHeader);
        }
    }
}
