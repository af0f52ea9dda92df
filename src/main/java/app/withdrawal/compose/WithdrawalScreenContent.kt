package app.withdrawal.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import app.deposit.ui.DialogComposables
import app.menu.actions.DualActionRunnable
import app.transactionhistory.ui.ActionCallback
import app.ui2.CollectFlowEffect
import app.ui2.getStringResource
import app.ui2.hideKeyboard
import app.wallet.model.WithdrawalInfo
import app.welcome.FragmentActionFunction
import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.ScoooreWithdrawalFragment

/**
 * The three setters are identical single writes, kept apart only by name.
 */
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
    // neverEqualPolicy makes writing the same value again still count as a change, so a repeated
    // effect re-triggers its dialog.
    val infoState = remember { mutableStateOf<WithdrawalInfo?>(null, neverEqualPolicy()) }
    val errorState = remember { mutableStateOf<Throwable?>(null, neverEqualPolicy()) }
    val progressState = remember { mutableStateOf(false, neverEqualPolicy()) }
    val progressVisibleState = remember { mutableStateOf(false, neverEqualPolicy()) }
    val showSuccess = remember { mutableStateOf(false, neverEqualPolicy()) }
    val events = fragment.getViewModel().pendingActions
    CollectFlowEffect(
        flow = events,
        block = remember {
            // The parameter names differ from the local names here: errorState receives the
            // WithdrawalInfo state, and resultState receives the Throwable state.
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
        // Runs on every recomposition while the confirmation is showing.
        hideKeyboard(fragment)
        showConfirmationDialog(
            withdrawalInfo = currentInfo,
            onConfirm = remember(fragment, currentInfo) {
                WithdrawalSubmitHandler(
                    fragment = fragment,
                    withdrawalInfo = currentInfo,
                    infoState = infoState,
                )
            },
            onDismissRequest = remember {
                FragmentActionFunction(
                    viewModel = infoState,
                    function = 1,
                )
            },
        )
    }
    if (progressState.value) {
        // Picks between two message and image variants. When set, the dialog has no spinner
        // content.
        val messageVisible = progressVisibleState.value
        DialogComposables.DialogWithResourceTitles(
            text = null,
            descriptionResId = if (messageVisible) {
                2132018914
            } else {
                2132018911
            },
            imageResId = if (messageVisible) {
                2132018913
            } else {
                2132018910
            },
            positiveButtonResId = 2131231366,
            negativeButtonResId = 2132018912,
            cancelable = true,
            onPositiveClick = remember {
                DualActionRunnable(
                    receiver = progressState,
                    progressVisible = progressVisibleState,
                    showSuccess = 1,
                )
            },
            onNegativeClick = remember {
                ContentRenderer(
                    progressState,
                    progressVisibleState,
                )
            },
            content = if (messageVisible) {
                null
            } else {
                { WithdrawalProgressIndicator() }
            },
        )
    }
    if (showSuccess.value) {
        // The key is constant, so this runs once each time the success dialog appears. It is
        // cancelled when showSuccess turns false.
        LaunchedEffect(true) {
            WithdrawalFlagEffect(fragment, showSuccess)
        }

        DialogComposables.DialogWithResourceTitles(
            text = null,
            descriptionResId = 2132018917,
            imageResId = 2132018916,
            positiveButtonResId = 2131230987,
            negativeButtonResId = 2132018912,
            cancelable = false,
            onPositiveClick = remember(fragment) { DismissAction(fragment, showSuccess) },
            onNegativeClick = remember(fragment) { ConfirmAction(fragment, showSuccess) },
        )
    }
    val resultValue = errorState.value
    // The throwable only decides whether the dialog shows. Its contents are never displayed.
    if (resultValue != null) {
        DialogComposables.DialogWithOptionalText(
            title = getStringResource(
                resId = 2132018909,
                formatArgs = arrayOf(),
            ),
            description = getStringResource(
                resId = 2132018908,
                formatArgs = arrayOf(),
            ),
            positiveButton = getStringResource(
                resId = 2132018912,
                formatArgs = arrayOf(),
            ),
            onDismiss = remember {
                ActionCallback(
                    errorState,
                    1,
                )
            },
        )
    }
}
