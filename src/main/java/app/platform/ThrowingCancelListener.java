package app.platform;

import android.os.CancellationSignal;

/**
 * The exception reaches whichever caller triggers cancel() on a signal holding this listener.
 */
public final class ThrowingCancelListener implements CancellationSignal.OnCancelListener {

    @Override
    public final void onCancel() {
        // Throws a NullPointerException whenever cancellation is signalled.
        throw null;
    }
}
