/*
 * Adapts onClick to a (Boolean) callback that reports the bound period and ignores checked.
 */
package app.actions

import app.settings.model.BreakPeriod

internal data class PeriodToggleCallback(
    val onClick: (BreakPeriod) -> Unit,
    val period: BreakPeriod
): (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onClick(period)
    }
}
