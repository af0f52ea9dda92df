/*
 * Ignores its scope argument and only calls load on the owner's loader source.
 */
package app.casino.ui

import com.pelvevan.casino.ui.screens.game.GameViewModel

class ToolbarAwaitCollector(
    private val owner: GameViewModel,
) : suspend (Lc.H_2) -> Unit {
    override suspend fun invoke(scope: Lc.H_2) {
        owner.loader.source.load()
    }
}
