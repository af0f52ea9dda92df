/*
 * Restart lambda for PaymentMethodSheet on the deposit screen. It captures the ready view state,
 * the screen state, a dismiss handler, a one-argument change handler and the changed mask. Each
 * time Compose invokes it, it passes these back in that order with the supplied Composer. The mask
 * is rebuilt from the stored bits with bit 0 set and ChangedFlags.update applied. The incoming
 * Integer is only unboxed.
 */
package app.payment.ui;

import R.ScreenState;

import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DepositScreenContent implements Function2 {
    public final DepositViewModel.ViewState.ReadyState depositController;
    public final ScreenState depositArgs;
    public final Function0 onDismiss;
    public final Function1 onChange;
    public final int changedBits;

    public DepositScreenContent(DepositViewModel.ViewState.ReadyState depositController, ScreenState depositArgs, Function0 function0, 
                                Function1 function1, int changedBits) {
        this.depositController = depositController;
        this.depositArgs = depositArgs;
        this.onDismiss = function0;
        this.onChange = function1;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        
        // Setting bit 0 before the update marks the re-run as forced, so the sheet is recomposed
        // rather than skipped.
        int updatedChanged = ChangedFlags.update(this.changedBits | 1);

        PaymentMethodComponentsKt.PaymentMethodSheet(
            this.depositController, 
            this.depositArgs, 
            this.onDismiss, 
            this.onChange, 
            (Composer) composer, 
            updatedChanged);
            
        return Unit.INSTANCE;
    }
}
