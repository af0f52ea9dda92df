/*
 * Reads the toolbar state, the elapsed milliseconds and the balance from the view model's
 * LiveData, and returns early when the state marks the toolbar invisible. Otherwise it draws one
 * row holding the close label, the elapsed time and, when allowed and loaded, the balance.
 */
package com.pelvevan.casino.ui.screens.game

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.state3.BalanceState
import app.ui2.formatCurrency
import com.pelvevan.casino.R

/**
 * The game screen's toolbar in Compose (the brand that draws it in Compose): close, the playing
 * time and, for a signed-in player, the playable balance, from the same view-model state as the
 * view toolbar.
 */
@Composable
fun GameToolbar(viewModel: GameViewModel) {
    // This has no initial value, so it stays null until the first emission.
    val toolbar by viewModel.toolbarState.observeAsState()
    val elapsedMillis by viewModel.elapsedTime.observeAsState(0L)
    val balance by viewModel.balanceState.observeAsState(BalanceState.Loading)
    // A null state still shows the toolbar; only an explicit false hides it.
    if (toolbar?.toolbarVisible == false) return

    Row(
        modifier = Modifier
            .background(Color(0xE6212121))
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.close),
            color = Color.White,
            modifier = Modifier.clickable { viewModel.uiEvents.value = GameViewModel.UiEvent.Close },
        )
        // Integer division drops the fraction, so 125400 ms gives 125 s, shown as "02:05". Minutes
        // never roll into hours, so 3725 s shows as "62:05".
        val seconds = elapsedMillis / 1000
        Text(text = String.format("%02d:%02d", seconds / 60, seconds % 60), color = Color.White)
        val loaded = balance as? BalanceState.Loaded
        // The balance needs both balanceVisible true and a Loaded state, so a null toolbar state
        // or Loading hides it.
        if (toolbar?.balanceVisible == true && loaded != null) {
            Text(text = loaded.playableBalance.formatCurrency(currencySymbol = ""), color = Color.White)
        }
    }
}
