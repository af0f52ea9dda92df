/*
 * Checked-change listener that forwards each new checked value to
 * AppSwitchButton.dispatchCheckedChange for the stored switch. It ignores which compound button
 * raised the event.
 */
package app.payment.ui;

import android.widget.CompoundButton;

import com.pelvevan.app.common.views.AppSwitchButton;

public final class SwitchButtonCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AppSwitchButton switchButton;

    public SwitchButtonCheckListener(AppSwitchButton appSwitchButton) {
        this.switchButton = appSwitchButton;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppSwitchButton.dispatchCheckedChange(this.switchButton, isChecked);
    }
}
