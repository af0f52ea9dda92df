/*
 * Calls PinScreenKt.cancelButton with a captured callback and captured changed flags, as a Kotlin
 * Function2 whose first argument must be a Composer and whose second an Integer.
 */
package app.pin;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.pin.PinScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PinConfirmComposeAdapter implements Function2 {
    public final Function0 onConfirm;
    public final int changedBits;

    /**
     * The int comes first in the constructor, ahead of the callback.
     */
    public PinConfirmComposeAdapter(int changedBits, Function0 function0) {
        this.onConfirm = function0;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        // Bit 0 is set on the stored flags, so 8 becomes 9, before updateChangedFlags is applied.
        PinScreenKt.cancelButton(this.onConfirm, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
