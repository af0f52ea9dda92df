package app.mainmenu.callbacks;

import androidx.compose.runtime.MutableState;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadDocumentsAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Depending on kind: sends the submit action, clears a boolean state,
 * or forwards to a plain callback.
 */
public final class ToggleDismissLambda implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The type target must have depends on kind: a Function1 for 0, a MutableState for 1, and a Function0
     * otherwise. A mismatch throws ClassCastException when invoke runs, not here.
     */
    public ToggleDismissLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                UploadDocumentsAction.Submit submit = UploadDocumentsAction.Submit.INSTANCE;
                ((Function1)this.target).invoke(submit);
                return Unit.INSTANCE;
            case 1:
                ((MutableState)this.target).setValue(false);
                return Unit.INSTANCE;
            default:
                ((Function0)this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
