/*
 * Passes each query edit to the callback together with this field's id.
 */
package app.registration5

import androidx.compose.runtime.MutableState

class QueryChangeHandler(
    private val callback: (fieldId: String, value: String, isFiltered: Boolean) -> Unit,
    private val fieldId: String,
    private val filterState: MutableState<Boolean>,
) : (String) -> Unit {
    /**
     * The filter flag is negated, so a false filterState reports the value as filtered.
     */
    override fun invoke(value: String) = callback(fieldId, value, !filterState.value)
}
