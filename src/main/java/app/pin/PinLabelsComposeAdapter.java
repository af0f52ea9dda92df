/*
 * Calls PinScreenKt.pinDots with a captured string array and Modifier, as a Kotlin Function2 whose
 * first argument must be a Composer.
 */
package app.pin;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.pelvevan.app.screens.pin.PinScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PinLabelsComposeAdapter implements Function2 {
    /**
     * The array reference is kept exactly as passed to the constructor, not copied.
     */
    public final String[] labels;
    public final Modifier modifier;
    public final int changedBits;

    public PinLabelsComposeAdapter(String[] strArr, Modifier modifier, int changedBits) {
        this.labels = strArr;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).getClass();
        Modifier modifier = this.modifier;
        // The stored flags get bit 0 set, so 0 becomes 1, before updateChangedFlags.
        PinScreenKt.pinDots(this.labels, modifier, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
