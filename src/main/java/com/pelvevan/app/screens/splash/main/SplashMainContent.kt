/*
 * Shows the update-status screen for the view model's latest pending event, and shows nothing
 * until an event has arrived.
 */
package com.pelvevan.app.screens.splash.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import splash.ui.ScreenEventHandler
import app.splash.ui.UpdateStatusScreen

@Composable
fun SplashMainContent(
    fragment: SplashMainFragment
) {
    val pendingEvents by fragment.viewModel.pendingEvents.observeAsState()
    pendingEvents?.let { event ->
        val handler = remember(fragment) {
            ScreenEventHandler(fragment, 0)
        }
        UpdateStatusScreen(
            updateStatus = event,
            onAction = handler
        )
    }
}
