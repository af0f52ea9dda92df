/*
 * Builds the withdrawal screen's dialogs from five local states that a WithdrawalEventHandler
 * updates from the view model's pendingActions flow. Each non-null or true state composes one
 * dialog: pending info opens the confirmation dialog, the progress flag opens a progress dialog,
 * the success flag opens a success dialog, and a stored throwable opens an error dialog. Dialog
 * callbacks write back into these same states, so a dialog closes when its state is cleared. The
 * handler writes the Boolean flags through the small setter functions.
 */
package app.withdrawal.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.withdrawal.showCancelConfirmation as showConfirmationDialog
import app.ui2.hideKeyboard
import app.deposit.ui.DialogWithOptionalText
import app.deposit.ui.DialogWithResourceTitles
import app.menu.actions.DualActionRunnable
import app.transactionhistory.ui.ActionCallback
import app.ui2.CollectFlowEffect
import app.ui2.getStringResource
import app.wallet.model.WithdrawalInfo
import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.ScoooreWithdrawalFragment

internal fun setProgressFlag(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

internal fun setInfoFlag(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

internal fun setConfirmFlag(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

@Composable
fun WithdrawalScreenContent(fragment: ScoooreWithdrawalFragment) {
    // neverEqualPolicy makes every write notify readers even when the value is unchanged, so
    // setting false again or storing the same info still triggers recomposition.
    val infoState = remember { mutableStateOf<WithdrawalInfo?>(null, neverEqualPolicy()) }
    val errorState = remember { mutableStateOf<Throwable?>(null, neverEqualPolicy()) }
    val progressState = remember { mutableStateOf(false, neverEqualPolicy()) }
    val progressVisibleState = remember { mutableStateOf(false, neverEqualPolicy()) }
    val showSuccess = remember { mutableStateOf(false, neverEqualPolicy()) }
    val events = fragment.viewModel.pendingActions
    CollectFlowEffect(
        flow = events,
        onEvent = remember {
            WithdrawalEventHandler(
                progressFlag = progressState,
                infoFlag = progressVisibleState,
                confirmFlag = showSuccess,
                resultState = errorState,
                errorState = infoState,
            )
        },
    )

    val currentInfo = infoState.value
    if (currentInfo != null) {
        // The keyboard is hidden on every composition in which info is pending, before the
        // confirmation dialog is shown.
        fragment.hideKeyboard()
        showConfirmationDialog(
            info = currentInfo,
            onConfirmClicked = remember(fragment, currentInfo) {
                WithdrawalSubmitHandler(
                    fragment = fragment,
                    withdrawalInfo = currentInfo,
                    infoState = infoState,
                )
            },
            onCancelClicked = remember {
                ActionCallback(
                    infoState,
                    1,
                ) as () -> Unit
            },
        )
    }
    if (progressState.value) {
        val messageVisible = progressVisibleState.value
        DialogWithResourceTitles(
            modifier = Modifier,
            titleRes = if (messageVisible) {
                2132018914
            } else {
                2132018911
            },
            messageRes = if (messageVisible) {
                2132018913
            } else {
                2132018910
            },
            iconRes = 2131231366,
            confirmRes = 2132018912,
            dismissible = true,
            onConfirm = remember {
                DualActionRunnable(
                    progressState,
                    progressVisibleState,
                    1,
                ) as () -> Unit
            },
            onDismiss = remember {
                ClearFlagsAction(
                    progressState,
                    progressVisibleState,
                ) as () -> Unit
            },
            content = if (messageVisible) {
                null
            } else {
                { WithdrawalProgressIndicator() }
            },
        )
    }
    if (showSuccess.value) {
        // The constant key starts the effect once when the success dialog enters composition, and
        // it restarts only if showSuccess leaves composition and comes back.
        LaunchedEffect(true) {
            WithdrawalFlagEffect(fragment, showSuccess)
        }

        DialogWithResourceTitles(
            modifier = Modifier,
            titleRes = 2132018917,
            messageRes = 2132018916,
            iconRes = 2131230987,
            confirmRes = 2132018912,
            dismissible = false,
            onConfirm = remember(fragment) { DismissDialogAndResetAction(fragment, showSuccess) as () -> Unit },
            onDismiss = remember(fragment) { ShowDialogAndResetAction(fragment, showSuccess) as () -> Unit },
        )
    }
    val resultValue = errorState.value
    if (resultValue != null) {
        // One remembered callback serves both the confirm button and the dismissal of the error
        // dialog.
        val onErrorDismiss = remember {
            ActionCallback(
                errorState,
                1,
            ) as () -> Unit
        }
        // The stored throwable is not displayed, and only fixed string resources are used, so any
        // non-null value produces the same dialog.
        DialogWithOptionalText(
            title = getStringResource(
                id = 2132018909,
            ),
            message = getStringResource(
                id = 2132018908,
            ),
            confirmText = getStringResource(
                id = 2132018912,
            ),
            onPrimaryClick = onErrorDismiss,
            onDismiss = onErrorDismiss,
        )
    }
}
