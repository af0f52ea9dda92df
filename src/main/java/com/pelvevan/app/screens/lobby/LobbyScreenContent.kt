/*
 * Shows the lobby screen by passing the activity's view model to the shared bottom-menu screen.
 */
package com.pelvevan.app.screens.lobby

import androidx.compose.runtime.Composable
import app.pager.BottomMenuScreen

@Composable
fun LobbyScreenContent(activity: LobbyActivity) {
    BottomMenuScreen(activity.viewModel)
}
