/*
 * Key listener that commits the AppEditText's input when the Enter key is released.
 */
package app.payment.ui;

import android.view.KeyEvent;
import android.view.View;

import com.pelvevan.app.common.views.AppEditText;

public final class EditTextEnterKeyListener implements View.OnKeyListener {
    public final AppEditText editText;

    public EditTextEnterKeyListener(AppEditText appEditText) {
        this.editText = appEditText;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        int flag = AppEditText.DEFAULT_FLAGS;

        // Checking for ACTION_UP means one press commits once, instead of on both the down and the
        // up event.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            this.editText.commitInput();
        }
        // Returning false leaves the event unconsumed, so the default handling of Enter still
        // runs.
        return false;
    }
}
