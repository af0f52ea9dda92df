/*
 * When run, it reads the layout manager of the fragment's RecyclerView and passes the last visible
 * adapter position to the view model's onPositionReached.
 */
package app.transactionhistory.ui;


import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryFragment;

/** Reports the last visible list position to the view model. */
public final class LastVisibleItemChecker implements Runnable {
    public final TransactionHistoryFragment fragment;

    public LastVisibleItemChecker(TransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        RecyclerView.LayoutManager manager = fragment.getBinding()
                .recyclerView
                .getLayoutManager();
        LinearLayoutManager layoutManager = null;
        // Only LinearLayoutManager and its subclasses, such as GridLayoutManager, offer
        // findLastVisibleItemPosition. A null or any other manager leaves the view model
        // untouched.
        if (manager instanceof LinearLayoutManager) {
            layoutManager = (LinearLayoutManager) manager;
        }
        if (layoutManager != null) {
            // When no item is shown, findLastVisibleItemPosition returns RecyclerView.NO_POSITION
            // (-1), and that value is passed on as is.
            fragment.getViewModel().onPositionReached(layoutManager.findLastVisibleItemPosition());
        }
    }
}
