/*
 * Maps a user, session-time and balances triple onto the view model's name and balance state. When
 * the user is null, nothing is written at all. When the user is present but balances are missing,
 * the balance state becomes the loading state.
 */
package com.pelvevan.app.screens.mainmenu.main

import app.model.Balances
import app.betting.Brand
import app.constants.AppConstants
import app.account2.UserStatus

class ScreenStateCollector(private val viewModel: MainMenuViewModel) {

    fun  collect(data: Triple<UserStatus?, Number, Balances?>) {
        val (user, sessionBalance, balances) = data

        if (user != null) {
            viewModel.userName.value = user.firstName + " " + user.lastName
            val brand = Brand.current()
            // The Alternate brand shows the app's default currency and the real balance, while
            // every other brand uses the user's currency and playable balance.
            val currency = when (brand) {
                Brand.Alternate -> AppConstants.DEFAULT_CURRENCY
                else -> user.currency
            }
            viewModel.balanceState.value = if (balances != null) {
                // The second triple element becomes the session time in milliseconds; toLong drops
                // any fraction in the Number.
                MainMenuViewModel.UiState.BalanceData(
                    playerId = user.id,
                    currency = currency,
                    sessionTimeMillis = sessionBalance.toLong(),
                    balance = when (Brand.current()) {
                        Brand.Alternate -> {
                            balances.realBalance
                        }

                        else -> balances.playableBalance
                    },
                    lastLoginDate = user.lastLoginAt,
                    bonus = balances.bonusBalance
                )
            } else {
                MainMenuViewModel.UiState.LoadingState
            }
        }
    }
}
