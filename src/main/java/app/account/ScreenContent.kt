package app.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.confetti.LoadState
import app.confetti.depositDialog
import app.confetti.imageDialog
import app.confetti.vipTierDialog
import app.ui2.CollectFlowEffect
import kotlinx.coroutines.flow.receiveAsFlow

@Composable
fun ScreenContent(screen: BaseLobbyActivity) {
    val dialogState = remember { mutableStateOf<String?>(null) }
    val pendingState = remember { mutableStateOf<LoadState?>(null) }
    val mutableState = remember { mutableStateOf<MainViewModel.VipProgressData?>(null) }

    // Events sent by the view model through its channel
    val screenEvents = screen.viewModel.screenSource.receiveAsFlow()

    // Handle flow collection side effects
    CollectFlowEffect(
        flow = screenEvents,
        collector = remember(screen) {
            // Keyed on screen, so the handler is rebuilt when the activity instance changes.
            ContentEventHandler(screen, dialogState, pendingState, mutableState)
        },
    )

    // Render dialogs based on state
    val currentDialog = dialogState.value
    // The image dialog takes priority, so the VIP tier dialog shows only while no image dialog is
    // pending.
    if (currentDialog != null) {
        // Image dialog
        val dismissHandler = remember(screen) { BackClickHandler(screen, dialogState) }
        val clickHandler = remember(screen) { ClickHandler(screen) }
        imageDialog(viewModel = currentDialog, onDismiss = dismissHandler, onAction = clickHandler)
    } else {
        val pending = pendingState.value
        if (pending != null) {
            // VIP tier dialog
            val dismissHandler = remember { ContentLayout(pendingState) }
            vipTierDialog(viewModel = pending, onDismiss = dismissHandler)
        }
    }

    val showState = mutableState.value
    // Checked apart from the branch above, so the deposit dialog can show alongside either other
    // dialog.
    if (showState != null) {
        // Deposit dialog
        val dismissHandler = remember { DismissHandler(mutableState) }
        val actionHandler = remember(screen) { ActionHandler(screen) }
        val errorHandler = remember(screen) { FilledButton(screen) }
        depositDialog(
            viewModel = showState,
            onDismiss = dismissHandler,
            onErrorSelected = actionHandler,
            onAction = errorHandler,
        )
    }
}
