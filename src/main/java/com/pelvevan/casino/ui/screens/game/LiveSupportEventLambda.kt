/*
 * Posts LiveSupport to uiEvents; the chat toolbar action runs this.
 */
package com.pelvevan.casino.ui.screens.game

internal suspend fun GameViewModel.emitLiveSupportEvent() {
    uiEvents.value = GameViewModel.UiEvent.LiveSupport
}
