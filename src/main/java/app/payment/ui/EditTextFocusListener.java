/*
 * Focus listener that refreshes the AppEditText's state on every focus change and reports the
 * change to its optional listener. Gaining focus passes the field itself. Losing focus passes null
 * and then commits the typed input.
 */
package app.payment.ui;

import android.view.View;

import com.pelvevan.app.common.views.AppEditText;

public final class EditTextFocusListener implements View.OnFocusChangeListener {
    public final AppEditText editText;

    public EditTextFocusListener(AppEditText appEditText) {
        this.editText = appEditText;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int flag = AppEditText.DEFAULT_FLAGS;

        AppEditText appEditText = this.editText;
        appEditText.updateState();

        if (hasFocus) {
            AppEditText.AppEditTextListener listener = appEditText.listener;
            // The listener field may be unset, so each branch checks it for null before notifying.
            if (listener != null) {
                listener.onFocusChanged(appEditText);
            }
        } else {
            AppEditText.AppEditTextListener listener = appEditText.listener;
            if (listener != null) {
                listener.onFocusChanged(null);
            }

            // The commit runs after the listener has received the null notification, and only when
            // focus is lost.
            appEditText.commitInput();
        }
    }
}
