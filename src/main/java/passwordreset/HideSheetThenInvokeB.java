/*
 * Hides the software keyboard when a controller is present, then sends OnSubmit to the onAction
 * callback and returns Unit. Because of this order, the keyboard is dismissed before any handling
 * of the submit that the callback starts.
 */
package passwordreset;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HideSheetThenInvokeB implements Function0 {
    public final SoftwareKeyboardController controller;
    public final Function1 onAction;

    public HideSheetThenInvokeB(SoftwareKeyboardController controller, Function1 onAction) {
        this.controller = controller;
        this.onAction = onAction;
    }

    @Override
    public Object invoke() {
        SoftwareKeyboardController controller = this.controller;
        // With no controller the keyboard step is skipped, but the submit is never skipped.
        if (controller != null) {
            controller.hide();
        }

        SetNewPasswordAction action = SetNewPasswordAction.OnSubmit.INSTANCE;
        this.onAction.invoke(action);
        return Unit.INSTANCE;
    }
}
