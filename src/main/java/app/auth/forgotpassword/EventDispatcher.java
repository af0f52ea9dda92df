/*
 * Uses one Function0 class for three different click actions, chosen by classId. The target object
 * has a different type for each branch. Cases 0 and 1 send a fixed event object to a Function1
 * callback, and any other id calls onCancelRequest on a WithdrawalViewModel. Every branch returns
 * Unit.INSTANCE.
 */
package app.auth.forgotpassword;

import app.withdrawal.WithdrawalViewModel;

import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordAction;
import com.pelvevan.app.screens.splash.main.SplashMainEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventDispatcher implements Function0 {
    public final int classId;
    public final Object $this_dispatchEvents;

    /**
     * The target must match classId: ids 0 and 1 need a Function1, and every other id needs a
     * WithdrawalViewModel. A mismatch is not detected until invoke, where it throws
     * ClassCastException.
     */
    public EventDispatcher(Object target, int classId) {
        this.classId = classId;
        this.$this_dispatchEvents = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // classId selects which target this action was created for.
        switch (this.classId) {
            // Each case sends the same shared INSTANCE on every call, so receivers cannot tell one
            // click from another by identity.
            case 0:
                ((Function1) this.$this_dispatchEvents).invoke(ForgotPasswordAction.Submit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.$this_dispatchEvents).invoke(SplashMainEvent.OnUpdateButtonClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((WithdrawalViewModel) this.$this_dispatchEvents).onCancelRequest(Long.MIN_VALUE);
                return Unit.INSTANCE;
        }
    }
}
