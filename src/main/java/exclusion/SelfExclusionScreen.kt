/*
 * Draws the self-exclusion flow from the view model's LiveData and one local flag. The selected
 * period, the running state and the last error come from the view model, while whether the
 * confirmation dialog is open lives only here. Every tap, from a list row, the button or either
 * dialog, goes through one action handler that either changes that state or starts the request.
 */
package exclusion

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.base.launchWithCallbacks
import app.ui.dialogs.MessageDialog
import app.ui.dialogs.ResourceMessageDialog
import app.ui.theme.ThemeHolder
import app.ui2.getStringResource
import com.pelvevan.app.R
import limits2.SelfExclusionAction
import limits2.SelfExclusionModule
import limits2.SelfExclusionViewModel
import limits2.invoke
import limits2.optionsLazyListBuilder

/**
 * The self-exclusion screen: the configured periods to pick one from, a button that asks for
 * confirmation, and on confirm the exclusion request ([SelfExclusionViewModel.invoke]); a failure
 * shows in a dialog until it is dismissed.
 */
@Composable
fun SelfExclusionScreen(viewModel: SelfExclusionViewModel) {
    // Until the LiveData holds a value, the first configured period counts as picked, so the
    // button starts enabled; with no periods this is null and the button stays off.
    val selected by viewModel.selectedPeriod.observeAsState(viewModel.periods.firstOrNull())
    val inProgress by viewModel.inProgress.observeAsState(false)
    val error by viewModel.errors2.observeAsState()
    // Kept in the composition, not the view model, so the dialog closes if this screen leaves
    // composition.
    var confirming by remember { mutableStateOf(false) }
    val onAction: (SelfExclusionAction) -> Unit = { action ->
        when (action) {
            is SelfExclusionAction.OnRadioButtonChecked -> viewModel.selectedPeriod.value = action.option
            SelfExclusionAction.OnSetTimeOut -> confirming = true
            SelfExclusionAction.OnConfirmationDismiss -> confirming = false
            // The dialog is closed first, then the request runs; its running state disables the
            // button, and a failure lands in errors2, which opens the error dialog.
            SelfExclusionAction.OnConfirmTimeOut -> {
                confirming = false
                viewModel.launchWithCallbacks(
                    onProgressChanged = { viewModel.inProgress.postValue(it) },
                    onError = { viewModel.errors2.post(it) },
                ) {
                    viewModel.invoke()
                }
            }
            // Clearing the error removes the error dialog, since that dialog is only composed
            // while errors2 holds a value.
            SelfExclusionAction.OnErrorDismiss -> viewModel.errors2.value = null
        }
    }
    val spacing = ThemeHolder.localProviderCard.current
    // Confirming, cancelling and tapping outside all end with confirming false, so the dialog
    // never stays up after a choice.
    if (confirming) {
        ResourceMessageDialog(
            titleRes = R.string.player_self_exclusion_list_modal_title,
            messageRes = R.string.player_self_exclusion_list_modal_desc,
            confirmTextRes = R.string.player_self_exclusion_time_out,
            dismissTextRes = R.string.button_cancel,
            onConfirm = { onAction(SelfExclusionAction.OnConfirmTimeOut) },
            onDismiss = { onAction(SelfExclusionAction.OnConfirmationDismiss) },
            onDismissRequest = { onAction(SelfExclusionAction.OnConfirmationDismiss) },
        )
    }
    error?.let {
        MessageDialog(
            title = getStringResource(R.string.achieve_error),
            message = it.message.orEmpty(),
            confirmText = getStringResource(R.string.OK),
            onConfirm = { onAction(SelfExclusionAction.OnErrorDismiss) },
            onDismiss = { onAction(SelfExclusionAction.OnErrorDismiss) },
        )
    }
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = spacing.horizontalPadding)) {
        Text(getStringResource(R.string.player_self_exclusion_header), style = ThemeHolder.localProviderDialog.current.headlineLarge)
        Text(getStringResource(R.string.self_exclusion_desc), style = ThemeHolder.localProviderDialog.current.bodyLarge)
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            content = optionsLazyListBuilder(viewModel.periods, { SelfExclusionModule(onAction, 0)(it) }, selected),
        )
        // Takes all the remaining height, pushing the button to the bottom.
        Spacer(Modifier.weight(1f))
        // Needs a picked period and no request running, so a second tap cannot start another
        // exclusion while one is in flight.
        app.buttons.ActionButton(
            modifier = Modifier.fillMaxWidth().padding(vertical = spacing.medium),
            enabled = selected != null && !inProgress,
            textRes = R.string.player_self_exclusion,
            onClick = { onAction(SelfExclusionAction.OnSetTimeOut) },
        )
    }
}
