/*
 * Binds one period to onClick so a no-argument click handler reports it.
 */
package app.actions

import app.settings.model.BreakPeriod

internal data class PeriodClickCallback(
    val onClick: (BreakPeriod) -> Unit,
    val period: BreakPeriod
): () -> Unit {
    override fun invoke() {
        onClick(period)
    }
}
