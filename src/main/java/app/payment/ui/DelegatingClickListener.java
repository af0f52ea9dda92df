/*
 * Click listener whose target type depends on kind. Kind 0 treats the target as an EnterAmountView
 * and calls EnterAmountView.focusAmount on it. Any other kind forwards the clicked view, together
 * with the target cast to MaterialDatePicker, to MaterialDatePicker.p.
 */
package app.payment.ui;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.pelvevan.app.common.views.EnterAmountView;

public final class DelegatingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DelegatingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EnterAmountView.focusAmount((EnterAmountView) this.target);
                break;
            default:
                MaterialDatePicker.p((MaterialDatePicker) this.target, view);
                break;
        }
    }
}
