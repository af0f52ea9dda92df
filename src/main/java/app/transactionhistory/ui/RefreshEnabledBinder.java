/*
 * Sets whether the fragment's refresh layout is enabled from a Boolean argument, fetching the
 * binding again on each call.
 */
package app.transactionhistory.ui;

import app.ui.binding.FabListBinding;

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RefreshEnabledBinder implements Function1 {
    public final TransactionHistoryFragment fragment;

    public RefreshEnabledBinder(TransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object enabledObj) {
        // A null argument throws NullPointerException when unboxed, before the layout is touched.
        Boolean enabled = (Boolean) enabledObj;
        FabListBinding view = fragment.getBinding();
        view.refreshLayout.setEnabled(enabled.booleanValue());
        return Unit.INSTANCE;
    }
}
