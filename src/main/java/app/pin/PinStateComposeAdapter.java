/*
 * Calls PinScreenKt.pinScreen with its captured state, two booleans, timeout, title and
 * PinActions, as a Kotlin Function2 whose first argument must be a Composer and whose second an
 * Integer.
 */
package app.pin;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.pin.PinScreenKt;
import com.pelvevan.app.screens.pin.PinViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PinStateComposeAdapter implements Function2 {
    public final PinActions owner;
    public final String title;
    public final PinViewState state;
    public final boolean visible;
    public final boolean enabled;
    public final long timeout;
    public final int changedBits;

    /**
     * Constructor parameter order (state, visible, enabled, timeout, title, actions, flags)
     * matches the order pinScreen receives them, unlike the field declarations.
     */
    public PinStateComposeAdapter(PinViewState pinViewState, boolean visible, boolean enabled, long timeout, String str, PinActions pinActions, int changedBits) {
        this.state = pinViewState;
        this.visible = visible;
        this.enabled = enabled;
        this.timeout = timeout;
        this.title = str;
        this.owner = pinActions;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        // Bit 0 is set on changedBits, so 16 becomes 17, before updateChangedFlags; the other
        // captured values pass through unchanged.
        PinScreenKt.pinScreen(this.state, this.visible, this.enabled, this.timeout, this.title, this.owner, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
