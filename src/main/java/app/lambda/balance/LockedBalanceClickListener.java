/*
 * Click listener that tells the balance overview fragment's view model that the Locked payment
 * type was chosen.
 */
package app.lambda.balance;

import android.view.View;

import com.pelvevan.app.screens.mainmenu.main.balanceoverview.BalanceOverviewFragment;

public final class LockedBalanceClickListener implements View.OnClickListener {
    public final BalanceOverviewFragment fragment;

    public LockedBalanceClickListener(BalanceOverviewFragment balanceOverviewFragment) {
        this.fragment = balanceOverviewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view model is fetched from the fragment on each click rather than stored, so a later
        // view model is picked up.
        this.fragment.getViewModel().onActionTypeSelected(PaymentType.Locked);
    }
}
