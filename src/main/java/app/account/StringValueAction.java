/*
 * Holds three actions chosen by kind. Kind 0 makes the BaseLobbyActivity's view model check
 * pending actions, and kind 1 returns the current password string from a RegisterViewModel2. Any
 * other kind posts RetryUpload to a CydeNiaFragment's upload action holder. Only kind 1 returns
 * something other than Unit.INSTANCE.
 */
package app.account;

import com.pelvevan.app.screens.auth.multiselect.register.RegisterViewModel2;
import com.pelvevan.app.screens.mainmenu.main.help.upload.DocumentUploadViewModel;
import com.pelvevan.app.screens.mainmenu.main.help.upload.CydeNiaFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StringValueAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public StringValueAction(Object ref, int kind) {
        this.kind = kind;
        this.target = ref;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (kind) {
            case 0: {
                int defaultValue = BaseLobbyActivity.DEFAULT_VALUE;
                ((BaseLobbyActivity) target).getViewModel().checkPendingActions();
                return Unit.INSTANCE;
            }
            case 1: {
                // The cast throws ClassCastException if the held value is not a String. A null
                // value passes the cast and is returned as null.
                return (String) ((RegisterViewModel2) target).password.d();
            }
            default: {
                ((CydeNiaFragment) target).getViewModel().uploadActions.k(DocumentUploadViewModel.UploadAction.RetryUpload.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
