package app.actions

import app.settings.model.BreakPeriod

// Content type of a list item: reads the item and reports no type
internal data class PeriodIndexLookup(
    val periods: List<BreakPeriod>
): (Int) -> Nothing? {
    override fun invoke(i: Int): Nothing? {
        // Throws IndexOutOfBoundsException when the index is outside the list.
        periods[i]
        return null
    }
}
