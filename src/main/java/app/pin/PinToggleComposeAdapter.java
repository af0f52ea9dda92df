/*
 * Calls PinScreenKt.pinDot with a captured boolean and changed flags, as a Kotlin Function2 whose
 * first argument must be a Composer.
 */
package app.pin;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.pin.PinScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PinToggleComposeAdapter implements Function2 {
    public final boolean enabled;
    public final int changedBits;

    public PinToggleComposeAdapter(boolean enabled, int changedBits) {
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj1, Object obj2) {
        ((Integer) obj2).getClass();
        // The stored flags get bit 0 set, so 0 becomes 1, before updateChangedFlags.
        PinScreenKt.pinDot(this.enabled, (Composer) obj1, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
