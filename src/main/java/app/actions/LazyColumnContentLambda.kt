/*
 * Callable LazyColumn content builder that adds one lazy item per break period, each built by
 * PeriodItemContent with the full list, selection callback and current selection, then invoked
 * with that item's index.
 */
package app.actions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.settings.model.BreakPeriod

class LazyColumnContentLambda(
    private val items: List<BreakPeriod>,
    private val onSelect: (BreakPeriod) -> Unit,
    private val selected: BreakPeriod,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items.size) { i ->
            PeriodItemContent(items, onSelect, selected)(i)
        }
    }
}
