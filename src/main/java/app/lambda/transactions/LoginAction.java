/*
 * Zero-argument callback with three behaviours chosen by kind. Kind 0 sends a CustomRange with no
 * bounds to a Function1. Kind 1 tells a DepositViewModel the payment info was closed. Any other
 * kind builds a Register login event on a LoginFragment's view model and hands it to the effects
 * holder.
 */
package app.lambda.transactions;

import com.pelvevan.app.screens.auth.login.LoginFragment;
import com.pelvevan.app.screens.auth.login.LoginViewModel;
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositAction;
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel;
import com.pelvevan.domain.models.transactions.DateRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LoginAction implements Function0 {
    public final int kind;
    public final Object target;

    public LoginAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(new DateRange.CustomRange(null, null));
                return Unit.INSTANCE;
            case 1:
                ((DepositViewModel) this.target).onAction(DepositAction.PaymentInfoClosed.INSTANCE);
                return Unit.INSTANCE;
            default:
                LoginViewModel viewModel = ((LoginFragment) this.target).getViewModel();
                // The call only dereferences uiConfig, so a null uiConfig throws
                // NullPointerException before any event is built.
                viewModel.uiConfig.getClass();
                // The Register event is created with 0 each time, and it goes to the view model's
                // effects field rather than being returned.
                LoginViewModel.LoginEvent.Register event = new LoginViewModel.LoginEvent.Register(0);
                viewModel.effects.k(event);
                return Unit.INSTANCE;
        }
    }
}
