/*
 * Wraps onChange so it runs only for items whose style is not ItemStyle.TOGGLE; for a toggle item
 * invoke just returns Unit.
 */
package app.garnerex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleGuardLambda implements Function0 {
    public final ItemStyle mode;
    public final Function0 onChange;

    public ToggleGuardLambda(ItemStyle mode, Function0 onChange) {
        this.mode = mode;
        this.onChange = onChange;
    }

    @Override
    public Object invoke() {
        // Toggle items do not propagate the change
        if (this.mode != ItemStyle.TOGGLE) {
            this.onChange.invoke();
        }
        return Unit.INSTANCE;
    }
}
