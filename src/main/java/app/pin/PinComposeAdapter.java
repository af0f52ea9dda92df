package app.pin;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.pin.PinScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls keypad again with the captured input callback and flags. The first argument must be an Composer
 * and the second an Integer.
 */
public final class PinComposeAdapter implements Function2 {
    public final Function1 onInput;
    public final boolean visible;
    public final boolean enabled;
    public final int changedBits;

    public PinComposeAdapter(Function1 function1, boolean visible, boolean enabled, int changedBits) {
        this.onInput = function1;
        this.visible = visible;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        // The lowest changed bit is forced on before passing.
        PinScreenKt.keypad(this.onInput, this.visible, this.enabled, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
