/*
 * Handles one navigation event for the deposit screen. A URL redirect is copied into the search
 * query, but only while a deposit is in progress. A deposit-success event becomes a
 * ShowDepositSuccess effect, but only for the Betsson brand.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit

import app.betting.Brand
import app.navigation2.NavigationEventChannel.NavigationEvent

suspend fun collectPaymentEventsLambda(
        viewModel: DepositViewModel,
        it: NavigationEvent,
    ) {
        val navigationEvent = it
        if (navigationEvent is NavigationEvent.UrlRedirect) {
            if (viewModel.isDepositInProgress) {
                viewModel.searchQuery.setValue(
                    newValue = (navigationEvent as NavigationEvent.UrlRedirect).deepLink,
                )
            }
            return
        } else if (Brand.currentBrand() == Brand.Betsson &&
            navigationEvent is NavigationEvent.DepositSuccess
        ) {
            viewModel.navigationChannel.send(
              element = DepositEffect.ShowDepositSuccess,
            )
        }
    }
