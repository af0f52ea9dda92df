/*
 * Click listener that requests the opposite of the switch's current checked state by invoking its
 * onCheckedStateChangeRequest callback. The listener itself does not change the checked state.
 */
package app.payment.ui;

import android.view.View;

import com.pelvevan.app.common.views.AppSwitch;

public final class SwitchClickListener implements View.OnClickListener {
    public final AppSwitch switchView;

    public SwitchClickListener(AppSwitch appSwitch) {
        this.switchView = appSwitch;
    }

    @Override
    public final void onClick(View view) {
        this.switchView.onCheckedStateChangeRequest.invoke(Boolean.valueOf(!this.switchView.isChecked()));
    }
}
