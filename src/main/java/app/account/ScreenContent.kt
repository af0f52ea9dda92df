package app.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.account.VipTier as LoadState
import app.confetti.depositDialog
import app.confetti.imageDialog
import app.confetti.vipTierDialog
import app.ui2.CollectFlowEffect
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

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
        onEvent = remember(screen) {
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
        val clickHandler = remember(screen) { ClickHandler(screen, 0) }
        imageDialog(imageUrl = currentDialog, onDismiss = dismissHandler, onLearnMore = { clickHandler(currentDialog) })
    } else {
        val pending = pendingState.value
        if (pending != null) {
            // VIP tier dialog
            val dismissHandler = remember { ContentLayout(pendingState) }
            vipTierDialog(vipTierBadge = pending, onDismissRequest = dismissHandler)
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
            params = showState,
            onDismissRequest = dismissHandler,
            onDepositClick = actionHandler,
            onLearnMore = errorHandler,
        )
    }
}

/**
 * Shows the dialog that the lobby's view model sent through its screen source: VIP progress goes
 * to the progress dialog's state.
 */
class ContentEventHandler(
    private val screen: BaseLobbyActivity,
    private val imageState: MutableState<String?>,
    private val tierState: MutableState<LoadState?>,
    private val progressState: MutableState<MainViewModel.VipProgressData?>,
) : (MainViewModel.DialogState) -> Unit {
    override fun invoke(state: MainViewModel.DialogState) {
        when (state) {
            is MainViewModel.DialogState.VipTierProgress -> progressState.value = state.data
        }
    }
}

/** Closes the lobby's image dialog. */
class BackClickHandler(
    private val screen: BaseLobbyActivity,
    private val imageState: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        imageState.value = null
    }
}

/** Closes the lobby's VIP tier dialog. */
class ContentLayout(private val tierState: MutableState<LoadState?>) : () -> Unit {
    override fun invoke() {
        tierState.value = null
    }
}

/** Closes the lobby's VIP progress dialog. */
class DismissHandler(private val progressState: MutableState<MainViewModel.VipProgressData?>) : () -> Unit {
    override fun invoke() {
        progressState.value = null
    }
}

/** The VIP progress dialog's deposit button: the lobby opens the deposit. */
class ActionHandler(private val screen: BaseLobbyActivity) : () -> Unit {
    override fun invoke() {
        screen.lifecycleScope.launch { screen.viewModel.events.emit(MainViewModel.MainEvent.Deposit) }
    }
}

/** The VIP progress dialog's learn-more button: the lobby opens the promotions. */
class FilledButton(private val screen: BaseLobbyActivity) : () -> Unit {
    override fun invoke() {
        screen.lifecycleScope.launch { screen.viewModel.events.emit(MainViewModel.MainEvent.Promo) }
    }
}
