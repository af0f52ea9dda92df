/*
 * Forwards each boolean it receives straight to the owner's isGlobalProgressVisible value.
 */
package app.gamedetails.ui

import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsViewModel

internal class FlagUpdateLambda(val owner: GameDetailsViewModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(flag: Boolean) {
        owner.isGlobalProgressVisible.setValue(flag)
    }
}
