/*
 * Calls DepositScreen with a captured view model and captured flag bits, as a Kotlin Function2
 * whose first argument is cast to m_2 and whose second must be an Integer.
 */
package app.coroutines.deposit;

import V.V0_2;
import V.m_2;

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositScreenKt;
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DepositComposeAdapter implements Function2 {
    public final DepositViewModel viewModel;
    public final int changedBits;

    public DepositComposeAdapter(DepositViewModel depositViewModel, int i) {
        this.viewModel = depositViewModel;
        this.changedBits = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // changedBits | 1 sets bit 0, so 4 becomes 5, before the result goes through V0_2.a.
        DepositScreenKt.DepositScreen(this.viewModel, (m_2) obj, V0_2.a(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
