/*
 * Bundles one of three screen reactions into a single no-argument function, chosen by the type
 * code given at construction. The target object must match the type, or the cast in invoke throws
 * ClassCastException. Each branch returns Unit.
 */
package app.compose;

import androidx.compose.runtime.MutableState;

import com.pelvevan.app.screens.auth.multiselect.register.RegisterAdditionalInfoFragment;
import com.pelvevan.app.screens.auth.multiselect.register.RegisterViewModel;
import com.pelvevan.app.screens.mainmenu.main.MainMenuMainFragment;
import com.pelvevan.app.screens.mainmenu.main.MainMenuViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenEventCallback implements Function0 {
    public final int type;
    public final Object target;

    public ScreenEventCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Type 0 sends ChangeLanguageAction through the MainMenuMainFragment view model's actions,
        // and type 1 sets a MutableState to false. Any other value, negative ones included, emits
        // Failure through the RegisterAdditionalInfoFragment view model's events.
        switch (type) {
            case 0:
                ((MainMenuMainFragment) target).getViewModel().actions.send(MainMenuViewModel.MenuAction.ChangeLanguageAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((RegisterAdditionalInfoFragment) target).getViewModel().events.emit(RegisterViewModel.ViewEvent.Failure.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
