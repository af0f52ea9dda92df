/*
 * Runs a click controller's handleClick only while a shared boolean state is true, and returns
 * Unit either way, so it can fill a no-argument callback slot.
 */
package app.buttons;

import control.ClickController;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalHandlerAction implements Function0 {
    public final ClickController $longPressController;
    public final MutableState $dropLearnMenuVisible$delegate;

public ConditionalHandlerAction(ClickController $longPressController, MutableState $dropLearnMenuVisible$delegate) {
    this.$longPressController = $longPressController;
    this.$dropLearnMenuVisible$delegate = $dropLearnMenuVisible$delegate;
}

@Override
public final Object invoke() {
    // The state is read each time the action is invoked, not when it is built, so later changes
    // take effect; a null or non-Boolean value fails at the cast or the unboxing.
    if ((Boolean) this.$dropLearnMenuVisible$delegate.getValue()) {
        this.$longPressController.handleClick();
    }
    return Unit.INSTANCE;
}
}
