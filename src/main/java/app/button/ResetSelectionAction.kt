/*
 * Click handler for one dropdown item: it records the item as selected, sets enabledState to
 * false, then calls onSelect with the label, the item and true.
 */
package app.button

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class ResetSelectionAction<T>(
    val selectedRef: Ref.ObjectRef<T?>,
    val item: T,
    val onSelect: (String, T, Boolean) -> Unit,
    val label: String,
    val enabledState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        selectedRef.element = item; enabledState.value = false; onSelect(label, item, true)
    }
}
