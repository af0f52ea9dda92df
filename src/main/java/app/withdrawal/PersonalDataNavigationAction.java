/*
 * Uses kind to choose how target is cast and what is done with it, so one class serves two
 * different no-argument actions.
 */
package app.withdrawal;

import app.navigation3.NavControllerExtKt;
import app.nav.args.NavControllerProvider;
import com.pelvevan.app.screens.mainmenu.main.personaldata.PersonalDataFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kind 0 invokes the callback; otherwise dismisses the PersonalDataFragment through its NavController.
public final class PersonalDataNavigationAction implements Function0<Unit> {
    /**
     * A kind of 0 needs target to be a Function0. Any other value needs a PersonalDataFragment,
     * and the wrong type throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public PersonalDataNavigationAction(Object target, int kind) { this.target = target; this.kind = kind; }
    @Override
    public Unit invoke() {
        switch (kind) {
            case 0: {
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            }
            default: {
                PersonalDataFragment fragment1 = (PersonalDataFragment) target;
                // The NavController is looked up from the fragment itself, and null is passed as
                // the last dismissDialogFragment argument.
                NavControllerExtKt.dismissDialogFragment(NavControllerProvider.findNavController(fragment1), fragment1, null);
                return Unit.INSTANCE;
            }
        }
    }
}
