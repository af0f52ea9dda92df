/*
 * Turns one no-argument call into a single action sent to a one-argument callback. kind decides
 * which singleton action is sent: the upload screen's contact-support action or the deposit
 * screen's deposit action. The callback's result is ignored and Unit is returned.
 */
package app.mainmenu.callbacks;

import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadDocumentsAction;
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Emits either the contact-support or the deposit action to the callback,
 * depending on kind.
 */
public final class NavigationEventLambda implements Function0 {
    public final int kind;
    public final Function1 callback;

    public NavigationEventLambda(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched explicitly.
        switch (this.kind) {
            case 0:
                UploadDocumentsAction.ContactSupport contactSupport = UploadDocumentsAction.ContactSupport.INSTANCE;
                this.callback.invoke(contactSupport);
                return Unit.INSTANCE;
            // Every kind other than 0, including negative values, sends the deposit action. A
            // mistyped kind therefore sends the deposit action instead of failing.
            default:
                DepositAction.Deposit deposit = DepositAction.Deposit.INSTANCE;
                this.callback.invoke(deposit);
                return Unit.INSTANCE;
        }
    }
}
