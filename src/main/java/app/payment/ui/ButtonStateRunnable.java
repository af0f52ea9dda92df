/*
 * Runnable that, when run, calls setState on the stored StateButton with state 0, two true flags
 * and the values 8 and 8.
 */
package app.payment.ui;

import com.pelvevan.app.common.views.StateButton;

public final class ButtonStateRunnable implements Runnable {
    public final StateButton button;

    public ButtonStateRunnable(StateButton button) {
        this.button = button;
    }

    @Override
    public final void run() {
        int flag = StateButton.DEFAULT_FLAGS;
        this.button.setState(0, true, true, 8, 8);
    }
}
