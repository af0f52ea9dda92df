/*
 * Calls PinScreenKt.keyContent with a captured text and changed flags, as a Kotlin Function2 whose
 * first argument is cast to Composer.
 */
package app.pin;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.pin.PinScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PinTextComposeAdapter implements Function2 {
    public final String text;
    public final int changedBits;

    public PinTextComposeAdapter(String str, int changedBits) {
        this.text = str;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        // changedBits | 1 sets bit 0, so 2 becomes 3, and updateChangedFlags is applied to that.
        PinScreenKt.keyContent(this.text, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
