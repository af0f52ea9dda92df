/*
 * Calls PinScreenKt.shakingPinDots with a captured text and long timeout, as a Kotlin Function2
 * whose first argument must be a Composer and whose second an Integer.
 */
package app.pin;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.pin.PinScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PinTimeoutComposeAdapter implements Function2 {
    public final String text;
    public final long timeout;
    public final int changedBits;

    public PinTimeoutComposeAdapter(String str, long timeout, int changedBits) {
        this.text = str;
        this.timeout = timeout;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        // Bit 0 of the stored flags is set, so 4 becomes 5, before updateChangedFlags; text and
        // timeout pass through unchanged.
        PinScreenKt.shakingPinDots(this.text, this.timeout, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
