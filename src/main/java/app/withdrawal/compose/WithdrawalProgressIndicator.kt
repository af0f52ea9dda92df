package app.withdrawal.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import progress.LoadingSpinner

/** The withdrawal-in-progress dialog's body while it waits for the status: a centred spinner. */
@Composable
fun WithdrawalProgressIndicator() {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        LoadingSpinner()
    }
}
