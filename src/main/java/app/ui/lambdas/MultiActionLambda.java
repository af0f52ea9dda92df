/*
 * Bundles three unrelated no-argument actions behind one Function0, chosen by the action code.
 * Code 0 returns the value held in an AsyncImagePainter's r field, 1 sets a MutableState to true,
 * and any other code dismisses a PersonalDataFragment through its nav controller. The target
 * passed at construction must have the type its code expects, or the cast throws
 * ClassCastException.
 */
package app.ui.lambdas;

import androidx.compose.runtime.MutableState;

import app.navigation3.NavControllerExtKt;

import app.nav.args.NavControllerProvider;

import coil.compose.AsyncImagePainter;

import com.pelvevan.app.screens.mainmenu.main.personaldata.PersonalDataFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiActionLambda implements Function0 {
    public final int action;
    public final Object target;

    public MultiActionLambda(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (this.action) {
            case 0:
                AsyncImagePainter painter = (AsyncImagePainter) this.target;
                return painter.r.getValue();
            case 1:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                PersonalDataFragment fragment = (PersonalDataFragment) this.target;
                NavControllerExtKt.dismissDialogFragment(NavControllerProvider.getNavController(fragment), fragment, null);
                return Unit.INSTANCE;
        }
    }
}
