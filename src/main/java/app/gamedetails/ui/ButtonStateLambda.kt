/*
 * Copies one boolean into the owner's favorite and authorized flags and its negation into canPlay,
 * so true disables play.
 */
package app.gamedetails.ui

import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsViewModel

internal class ButtonStateLambda(private val owner: GameDetailsViewModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(flag: Boolean) {
        owner.isFavorite.setValue(flag)
        owner.canPlay.setValue(!flag)
        owner.isAuthorized.setValue(flag)
    }
}
