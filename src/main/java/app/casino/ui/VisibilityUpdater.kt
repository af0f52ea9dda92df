/*
 * Copies each received visibility flag unchanged into the owner view model's visibility value.
 */
package app.casino.ui

import com.pelvevan.casino.ui.screens.game.GameViewModel

class VisibilityUpdater(
    private val owner: GameViewModel,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(visible: Boolean) {
        owner.visibility.value = visible
    }
}
