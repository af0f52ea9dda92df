/*
 * Calls PinScreenKt.errorMessage with a captured PinViewState and changed flags, as a Kotlin
 * Function2 that casts its first argument to Composer and its second to Integer.
 */
package app.pin;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.pin.PinScreenKt;
import com.pelvevan.app.screens.pin.PinViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PinViewStateComposeAdapter implements Function2 {
    public final PinViewState state;
    public final int changedBits;

    public PinViewStateComposeAdapter(PinViewState pinViewState, int changedBits) {
        this.state = pinViewState;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        // changedBits | 1 keeps all set bits and adds bit 0, so 10 becomes 11, before
        // updateChangedFlags.
        PinScreenKt.errorMessage(this.state, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
