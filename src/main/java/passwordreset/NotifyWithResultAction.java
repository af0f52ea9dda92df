/*
 * Sends the FAQ action. Each invoke passes the shared OnFaq instance to onAction and returns Unit.
 * The callback's result is dropped, and a null onAction throws NullPointerException.
 */
package passwordreset;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NotifyWithResultAction implements Function0 {
    public final Function1 onAction;

    public NotifyWithResultAction(Function1 onAction) {
        this.onAction = onAction;
    }

    @Override
    public Object invoke() {
        SetNewPasswordAction action = SetNewPasswordAction.OnFaq.INSTANCE;
        this.onAction.invoke(action);
        return Unit.INSTANCE;
    }
}
