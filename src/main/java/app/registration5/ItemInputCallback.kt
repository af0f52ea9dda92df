/*
 * Adapts an item-selection callback by passing the item's id, which may be null, in place of the
 * whole StepItemValue.
 */
package app.registration5

import app.registration3.StepItemValue

class ItemInputCallback(
    private val onItemChanged: (String, String?, Boolean) -> Unit,
) : (String, StepItemValue, Boolean) -> Unit {
    override fun invoke(inputName: String, item: StepItemValue, isChecked: Boolean) {
        onItemChanged(inputName, item.id, isChecked)
    }
}
