/*
 * Builds the take-break screen. TakeBreakUI observes the view model's disabledState, limitState
 * and errors3 LiveData and turns each TakeBreakAction into a state change or a takeBreak call.
 * TakeBreakContent only renders those values. The bottom button sets disabledState to true, which
 * opens a confirmation dialog. Confirming clears the flag and launches takeBreak, while dismissing
 * only clears the flag. An error in errors3 keeps ErrorDialog on screen until ErrorDismiss sets it
 * back to null.
 */
package app.actions

import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.Modifier
import app.base.launchWithCallbacks
import app.settings.model.BreakPeriod
import app.ui.theme.ThemeHolder
import app.ui2.getStringResource
import com.pelvevan.app.R
import com.pelvevan.domain.models.AppError

/**
 * This shows a confirmation dialog rather than a row of buttons. Confirm runs onTimeOutSet, and
 * both the dismiss button and a dismiss request run onTimeOutReset.
 */
@Composable
fun ActionButtons(onTimeOutSet: () -> Unit, onTimeOutReset: () -> Unit) {
    app.ui.dialogs.ResourceMessageDialog(
        titleRes = R.string.responsible_take_break_title,
        messageRes = R.string.responsible_take_break,
        confirmTextRes = R.string.exit,
        dismissTextRes = R.string.resume,
        onConfirm = onTimeOutSet,
        onDismiss = { onTimeOutReset() },
        onDismissRequest = { onTimeOutReset() },
    )
}

/**
 * Without a key, items are identified by position. PeriodIndexLookup returns null for every index,
 * so all rows share one content type.
 */
@Composable
internal fun PeriodSelector(
    periodList: List<BreakPeriod>,
    selectedPeriod: BreakPeriod,
    onClick: (BreakPeriod) -> Unit
) {
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        // Each item builds a PeriodItemContent over the whole list and invokes it with that item's
        // index.
        items(periodList.size, contentType = PeriodIndexLookup(periodList)) { index ->
            PeriodItemContent(periodList, onClick, selectedPeriod)(index)
        }
    }
}

@Composable
internal fun TakeBreakUI(viewModel: ResponsibleGamingViewModel) {
    val disabled by viewModel.disabledState.observeAsState(false)
    // Until limitState has a value, the first limit is preselected; an empty limits list makes
    // first() throw NoSuchElementException.
    val selected by viewModel.limitState.observeAsState(viewModel.limits.first())
    val error by viewModel.errors3.observeAsState()
    // Every user event passes through here. Each case either writes one LiveData, which recomposes
    // the screen, or starts the break request.
    val onAction: (TakeBreakAction) -> Unit = { action ->
        when (action) {
            is TakeBreakAction.RadioButtonChecked -> viewModel.limitState.value = action.option
            is TakeBreakAction.SetTimeOut -> viewModel.disabledState.value = true
            is TakeBreakAction.ConfirmDismiss -> viewModel.disabledState.value = false
            is TakeBreakAction.ConfirmTimeOut -> {
                // The flag is cleared before the launch, so the confirmation dialog closes as soon
                // as the request starts.
                viewModel.disabledState.value = false
                // Progress shows and hides through GlobalProgressVisibilityReference calling
                // setGlobalProgressVisibility, and failures are passed to triggerError.
                viewModel.launchWithCallbacks(
                    onProgressChanged = GlobalProgressVisibilityReference(viewModel),
                    onError = viewModel::triggerError
                ) {
                    viewModel.takeBreak()
                }
            }
            is TakeBreakAction.ErrorDismiss -> viewModel.errors3.value = null
        }
    }
    // If limitState is later set to null, selected is null, so the first limit is used again as
    // the fallback.
    TakeBreakContent(viewModel.limits, onAction, disabled, selected ?: viewModel.limits.first(), error)
}

@Composable
fun TakeBreakContent(
    periods: List<BreakPeriod>,
    onAction: (TakeBreakAction) -> Unit,
    disabled: Boolean,
    selected: BreakPeriod,
    error: Throwable?
) {
    val spacings = ThemeHolder.localProviderCard.current
    val typography = ThemeHolder.localProviderDialog.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = spacings.topPadding)
            .padding(horizontal = spacings.horizontalPadding)
    ) {
        // When disabled is true, the confirmation dialog is composed. It goes away once either of
        // its actions sets disabledState back to false.
        if (disabled) {
            ActionButtons(
                { onAction(TakeBreakAction.ConfirmTimeOut) },
                { onAction(TakeBreakAction.ConfirmDismiss) },
            )
        }
        // A non-null error keeps the dialog composed on every recomposition until ErrorDismiss
        // nulls errors3.
        if (error != null) {
            ErrorDialog(error) {
                onAction(TakeBreakAction.ErrorDismiss)
            }
        }
        Column(modifier = Modifier.fillMaxSize()) {
            Text(
                getStringResource(R.string.responsible_take_break_title),
                modifier = Modifier.padding(spacings.contentPadding),
                style = typography.headlineLarge
            )
            Text(
                getStringResource(R.string.responsible_take_break),
                modifier = Modifier.padding(spacings.contentPadding),
                style = typography.bodyLarge
            )
            // A selection sends RadioButtonChecked, which writes limitState and comes back here as
            // the new selected value.
            PeriodSelector(periods, selected, { onAction(TakeBreakAction.RadioButtonChecked(it)) })
            // Pushes the button to the bottom of the screen
            Spacer(Modifier.weight(1f))
            // This button does not take a break by itself; SetTimeOut only opens the confirmation
            // dialog.
            app.buttons.ActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = spacings.contentPadding),
                textRes = R.string.responsible_take_break_button,
                onClick = { onAction(TakeBreakAction.SetTimeOut) },
            )
        }
    }
}

@Composable
internal fun ErrorDialog(error: Throwable, onDismiss: () -> Unit) {
    // Only AppError.NetworkError with code 422 gets the break-failed title. A NetworkError with
    // code 500, or any other throwable, falls to the generic title. A null message is shown as an
    // empty string.
    val titleResId = if ((error as? AppError.NetworkError)?.code == 422) {
        R.string.responsible_gaming_body_break_failed
    } else {
        R.string.achieve_error
    }
    app.ui.dialogs.MessageDialog(
        title = getStringResource(titleResId),
        message = error.message.orEmpty(),
        confirmText = getStringResource(R.string.OK),
        onConfirm = onDismiss,
        onDismiss = onDismiss
    )
}
