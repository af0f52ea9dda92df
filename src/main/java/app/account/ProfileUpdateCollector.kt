/*
 * Wraps each GameEvent as a WithdrawalCorrection dialog state and sends it on dialogChannel.
 */
package app.account

import app.model.GameEvent

class ProfileUpdateCollector(
    private val owner: MainViewModel,
) {
    suspend fun collect(value: GameEvent) {
        owner.dialogChannel.send(MainViewModel.DialogState.WithdrawalCorrection(value))
    }
}
