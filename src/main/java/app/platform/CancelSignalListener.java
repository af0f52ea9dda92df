/*
 * Forwards a CancellationSignal cancellation to the held listener by calling e and then f, each
 * with Q0.M_2.b_5, on its d field. A null listener makes onCancel do nothing.
 */
package app.platform;

import H.J0_2;

import android.os.CancellationSignal;

public final class CancelSignalListener implements CancellationSignal.OnCancelListener {

    public final L.i0_2 listener;

    public CancelSignalListener(L.i0_2 listener) {
        this.listener = listener;
    }

    @Override
    public final void onCancel() {
        L.i0_2 listener = this.listener;
        if (listener != null) {
            J0_2 completer = listener.d;
            if (completer != null) {
                completer.e(Q0.M_2.b_5);
            }
            // d is re-read before the second call, so each call is skipped on its own when d is
            // null at that moment.
            J0_2 completer2 = listener.d;
            if (completer2 != null) {
                completer2.f(Q0.M_2.b_5);
            }
        }
    }
}
