/*
 * Sets the owner's canPlay to true only when the status equals CAN_PLAY; a null or any other
 * status yields false.
 */
package app.gamedetails.ui

import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsViewModel
import com.pelvevan.domain.models.user.UserCanPlayStatus

internal class CanPlayStatusLambda(private val owner: GameDetailsViewModel) : suspend (UserCanPlayStatus?) -> Unit {
    override suspend fun invoke(status: UserCanPlayStatus?) {
        owner.canPlay.setValue(status != null && status == UserCanPlayStatus.CAN_PLAY)
    }
}
