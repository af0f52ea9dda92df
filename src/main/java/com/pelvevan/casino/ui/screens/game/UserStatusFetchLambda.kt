/*
 * Reads the user status once, from cache if possible or else remotely, and posts it inside a
 * Deposit event.
 */
package com.pelvevan.casino.ui.screens.game

import app.model.CachePolicy
import kotlinx.coroutines.flow.first

internal suspend fun GameViewModel.fetchUserStatus() {
    val userStatus = getUserStatusUseCase.loadDataPolicy(CachePolicy.CACHE_IF_POSSIBLE_OR_REMOTE).first()
    uiEvents.value = GameViewModel.UiEvent.Deposit(userStatus = userStatus)
}
