/*
 * Adapts a callback that takes a selected item so the action receives the item's id. It always
 * passes true and ignores the incoming flag.
 */
package app.registration5

import app.registration3.StepItemValue

internal class ItemInvokeAdapter(
    private val action: (String, String, Boolean) -> Unit
) : (String, StepItemValue, Boolean) -> Unit {

    override fun invoke(
        fieldName: String,
        item: StepItemValue,
        isValid: Boolean
    ) {
        action(
            fieldName,
            item.id,
            true
        )
    }
}
