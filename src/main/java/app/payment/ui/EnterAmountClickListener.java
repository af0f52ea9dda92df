/*
 * Click listener bound to one EnterAmountView. Every click calls EnterAmountView.clearAmount on
 * it, regardless of which view was clicked.
 */
package app.payment.ui;

import android.view.View;

import com.pelvevan.app.common.views.EnterAmountView;

public final class EnterAmountClickListener implements View.OnClickListener {
    public final EnterAmountView enterAmountView;

    public EnterAmountClickListener(EnterAmountView enterAmountView) {
        this.enterAmountView = enterAmountView;
    }

    @Override
    public final void onClick(View view) {
        EnterAmountView.clearAmount(this.enterAmountView);
    }
}
