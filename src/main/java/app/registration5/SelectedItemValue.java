/*
 * Returns the value of a captured StepItem on demand, or null when no item was captured.
 */
package app.registration5;

import kotlin.jvm.functions.Function0;

import app.registration3.StepItem;

public final class SelectedItemValue implements Function0 {
    public final StepItem $selectedItem;

    public SelectedItemValue(StepItem selectedItem) {
        this.$selectedItem = selectedItem;
    }

    public Object invoke() {
        Object result;
        // The null check makes a missing selection yield null instead of throwing. The item's
        // value is read at each invoke, not at construction.
        if (this.$selectedItem != null) {
            StepItem item = this.$selectedItem;
            result = item.getValue();
        } else {
            result = null;
        }

        return result;
    }
}
