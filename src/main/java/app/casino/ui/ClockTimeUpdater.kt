/*
 * Writes the clock's whole seconds (e.g. 12999 ms gives 12) to clockSeconds only when it is unset
 * or holds a different value.
 */
package app.casino.ui

import com.pelvevan.casino.ui.screens.game.GameViewModel

class ClockTimeUpdater(
    private val owner: GameViewModel,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        val lastValue = owner.clockSeconds.value
        val newValue = owner.clock.currentTimeMillis() / 1000
        if (lastValue == null || lastValue != newValue) {
            owner.clockSeconds.value = newValue
        }
    }
}
