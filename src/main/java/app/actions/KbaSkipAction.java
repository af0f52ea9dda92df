/*
 * Dispatches by kind: kind 0 passes ConfirmDialogEvent.ErrorDismiss to the stored Function1, and
 * any other kind sends KbaEvent.Dialog.Dismiss through the KbaQuestionFragment view model's
 * eventFlow. Both branches return Unit.
 */
package app.actions;

import com.pelvevan.app.screens.mainmenu.main.kba.KbaEvent;
import com.pelvevan.app.screens.mainmenu.main.kba.KbaQuestionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KbaSkipAction implements Function0 {

    public final Object fragment;
    public final int kind;

    public KbaSkipAction(Object fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ConfirmDialogEvent.ErrorDismiss event = ConfirmDialogEvent.ErrorDismiss.instance;
                ((Function1) fragment).invoke(event);
                return Unit.INSTANCE;
            default:
                // For non-zero kinds the stored object must be a KbaQuestionFragment, otherwise
                // ClassCastException.
                KbaQuestionFragment fr = (KbaQuestionFragment) fragment;
                fr.getViewModel().eventFlow.send(KbaEvent.Dialog.Dismiss.instance);
                return Unit.INSTANCE;
        }
    }
}
