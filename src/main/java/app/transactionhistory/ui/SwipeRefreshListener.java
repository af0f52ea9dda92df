/*
 * Handles the refresh layout's pull gesture by asking the fragment's view model to refresh; the
 * spinner the layout shows is not cleared here.
 */
package app.transactionhistory.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryFragment;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TransactionHistoryFragment fragment;

    public SwipeRefreshListener(TransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.getViewModel().refresh();
    }
}
