/*
 * Returns LazyList content that emits one SelfExclusionOptionItem per period, passing each the
 * selection callback and the currently selected period.
 */
package limits2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.settings.model.SelfExclusionPeriod

fun optionsLazyListBuilder(
    items: List<SelfExclusionPeriod>,
    onOptionSelected: (SelfExclusionPeriod) -> Unit,
    selectedOption: SelfExclusionPeriod?,
): LazyListScope.() -> Unit = {
    items(items) { option ->
        SelfExclusionOptionItem(option, onOptionSelected, selectedOption)
    }
}
