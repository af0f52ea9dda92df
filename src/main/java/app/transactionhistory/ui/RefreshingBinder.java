/*
 * Shows or hides the spinner of the fragment's refresh layout from a Boolean argument, fetching
 * the binding again on each call.
 */
package app.transactionhistory.ui;

import app.ui.binding.FabListBinding;

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RefreshingBinder implements Function1 {
    public final TransactionHistoryFragment fragment;

    public RefreshingBinder(TransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object refreshingObj) {
        Boolean refreshing = (Boolean) refreshingObj;
        FabListBinding view = fragment.getBinding();
        // setRefreshing only changes the spinner and does not call the OnRefreshListener, so this
        // never triggers SwipeRefreshListener's refresh.
        view.refreshLayout.setRefreshing(refreshing.booleanValue());
        return Unit.INSTANCE;
    }
}
