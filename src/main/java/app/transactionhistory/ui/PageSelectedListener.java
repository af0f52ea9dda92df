/*
 * Forwards a selected position, given as a boxed Integer, to the fragment's view model through
 * onPositionReached. LastVisibleItemChecker makes the same call.
 */
package app.transactionhistory.ui;

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageSelectedListener implements Function1 {
    public final TransactionHistoryFragment fragment;

    public PageSelectedListener(TransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object selectedPositionObj) {
        // A null argument throws NullPointerException on unboxing, and a non-Integer argument
        // throws ClassCastException.
        int selectedPosition = ((Integer) selectedPositionObj).intValue();
        fragment.getViewModel().onPositionReached(selectedPosition);
        return Unit.INSTANCE;
    }
}
