/*
 * Forwards each text change to the shared callback, tagged with the field id.
 */
package app.registration5

import androidx.compose.runtime.MutableState

class InputChangeHandler(
    private val callback: (fieldId: String, value: String, isFiltered: Boolean) -> Unit,
    private val fieldId: String,
    private val filterState: MutableState<Boolean>,
) : (String) -> Unit {
    /**
     * isFiltered is the inverse of filterState, so a true state sends false.
     */
    override fun invoke(value: String) = callback(fieldId, value, !filterState.value)
}
