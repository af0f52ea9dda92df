/*
 * Column content that emits one full-width dropdown item for each element of items, in list order,
 * each labeled through labelProvider. A click runs a ResetSelectionAction, which stores the item
 * in selectedRef, sets enabledState to false and calls onSelect with label.
 */
package app.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

class DropdownItemsContent<T>(
    val items: List<T>,
    val labelProvider: @Composable (T) -> String,
    val selectedRef: Ref.ObjectRef<T?>,
    val onSelect: (String, T, Boolean) -> Unit,
    val label: String,
    val enabledState: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // An empty list emits no menu items at all.
        items.forEach { item ->
            DropdownMenuItem(
                text = { IndexedTextLabel(item, labelProvider).invoke() },
                onClick = ResetSelectionAction(
                    selectedRef,
                    item,
                    onSelect,
                    label,
                    enabledState
                ),
                enabled = true,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
