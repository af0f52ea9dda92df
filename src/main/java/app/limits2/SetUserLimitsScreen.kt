/*
 * Renders the screen for setting user limits and routes its actions to UserLimitsViewModel.
 * ScreenContent collects the view model's state, passes it to LimitsForm, and handles each action
 * that comes back. ChangeLimit edits state in place and validates it. DeleteLimit and SetLimit
 * launch background saves that report progress and errors through callbacks. One-off effects from
 * the view model drive an error dialog and a success message that hides itself after two seconds.
 */
@file:JvmName("SetUserLimitsScreen")

package app.limits2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.base.launchWithCallbacks
import app.buttons.InfoMessageContent
import app.buttons.StatusBadge
import components.DialogWithOptionalText
import app.limits.BonusPeriod
import app.limits2.LimitChange as SetUserLimitsAction
import app.limits2.UserLimitsViewModel.SetUserLimitsState
import app.ui.theme.ThemeHolder
import app.ui2.CollectFlowEffect
import app.ui2.getStringResource
import androidx.compose.runtime.collectAsState
import app.errors.ErrorMessageMapper
import com.pelvevan.app.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Lays out the limit entries in a lazy list with medium spacing between items and large vertical
 * padding around it.
 */
@Composable
fun ActionButton(
    state: SetUserLimitsState,
    onAction: (SetUserLimitsAction) -> Unit
) {
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(ThemeHolder.localProviderCard.current.medium),
        modifier = Modifier.padding(vertical = ThemeHolder.localProviderCard.current.large)
    ) {
        // Runs inside the LazyColumn's list scope, so every item it adds gets the spacing set
        // above.
        LimitListBuilder(state, onAction)
    }
}

@Composable
fun ScreenContent(viewModel: UserLimitsViewModel, errorMessageConverter: ErrorMessageMapper) {
    // Collecting the StateFlow makes this composable recompose whenever the view model replaces
    // its state.
    val state by viewModel.state.asStateFlow().collectAsState()

    // Bottom-centre alignment places the success message at the bottom, while LimitsForm fills the
    // whole box.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        LimitsForm(state) {
            when (it) {
                is SetUserLimitsAction.DeleteLimit -> {
                    // The limit is looked up in the live state value by type; if no limit of that
                    // type exists, the action is dropped by returning from the callback.
                    val limitToSave = viewModel.state.value.limits.firstOrNull { limit -> limit.type == it.limit.type } ?: return@LimitsForm
                    viewModel.launchWithCallbacks(
                        onProgressChanged = { loading -> ObserveLoadingState(loading, viewModel).run() },
                        onError = { error -> EmitErrorEffect(error, viewModel).run() },
                        action = { saveLimit(limitToSave, viewModel, limitToSave.type) }
                    )
                }

                is SetUserLimitsAction.ChangeLimit -> {
                    // This captures the item's amount before the edit so the change flag can be
                    // worked out. For example, a previous amount of 50 with a new value of 50
                    // gives changed = false, and a new value of 80 gives true.
                    val previousBonusPeriod = viewModel.state.value.limits.firstOrNull { limit -> limit.type == it.type }
                        ?.items
                        ?.find { limit -> limit is BonusPeriod.LimitItem && limit.periodType == it.description }
                    // If the state has no limit of this type, the edit is ignored.
                    val bonusLimit = viewModel.state.value.limits.firstOrNull { limit -> limit.type == it.type } ?: return@LimitsForm
                    val bonusPeriod = bonusLimit.copy(
                        items = bonusLimit.items
                            .map { limitItemI ->
                                if (limitItemI is BonusPeriod.LimitItem && limitItemI.periodType == it.description) {
                                    // Only the item whose periodType matches the action's
                                    // description is replaced; every other item is kept as it is.
                                    limitItemI.copy(amount = it.value, changed = (previousBonusPeriod as? BonusPeriod.LimitItem)?.amount != it.value)
                                } else limitItemI
                            }
                    )
                    // This swaps the edited limit into the list atomically, keyed by type, so the
                    // other limits stay unchanged.
                    viewModel.state.update { state ->
                        state.copy(
                            limits = state.limits
                                .map { limit ->
                                    if (limit.type != it.type) return@map limit
                                    bonusPeriod
                                }
                        )
                    }
                    // Validation runs on the edited limit after the state update.
                    viewModel.validateLimits(bonusPeriod)
                }

                is SetUserLimitsAction.SetLimit -> {
                    // The limit to submit is the one of the action's type in the current state.
                    val limitToSubmit = viewModel.state.value.limits.firstOrNull { limit -> limit.type == it.limit.type } ?: return@LimitsForm
                    // The save runs in the background; loading and error callbacks feed the
                    // spinner and the error dialog.
                    viewModel.launchWithCallbacks(
                        onProgressChanged = { loading -> updateLoading(viewModel, loading) },
                        onError = { error -> emitError(viewModel, error) },
                        action = { submitLimit(limitToSubmit.type, viewModel, limitToSubmit) }
                    )
                }
            }
        }

        // The error held here stays across recompositions; while it is non-null the dialog is
        // shown, and pressing OK clears it.
        val error = remember { mutableStateOf<Throwable?>(null) }
        val displayContent = remember { mutableStateOf(false) }

        // ShowError stores the error for the dialog, and ShowSuccess turns on the confirmation
        // message.
        CollectFlowEffect(viewModel.effects.asSharedFlow()) { effect ->
            when (effect) {
                is LimitEvent.ShowError -> error.value = effect.error
                LimitEvent.ShowSuccess -> displayContent.value = true
            }
        }

        if (error.value != null) {
            // The mapper turns the stored Throwable into readable text using the current Context.
            DialogWithOptionalText(
                title = getStringResource(R.string.error),
                description = errorMessageConverter.getErrorMessage(LocalContext.current, error.value),
                primaryButtonText = getStringResource(R.string.ok_action),
                onPrimaryClick = { error.value = null },
            )
        }

        if (displayContent.value) {
            // Hide the confirmation again after two seconds
            LaunchedEffect(displayContent.value) {
                delay(2000)
                displayContent.value = false
            }

            InfoMessageContent()
        }
    }
}

/**
 * Draws the form below the navigation bar's height, with a title row above the limit list and a
 * loading badge when needed.
 */
@Composable
fun LimitsForm(
    state: SetUserLimitsState,
    onAction: (SetUserLimitsAction) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = ThemeHolder.localProviderChip.current.navigationTopBarHeight),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = ThemeHolder.localProviderCard.current.extraLarge)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = getStringResource(R.string.setup_limits),
                    modifier = Modifier.weight(1f),
                    style = ThemeHolder.localProviderDialog.current.headlineSmall,
                )
            }

            ActionButton(state, onAction)
        }

        // The badge is drawn after the column, so it appears on top of the form, centred, while a
        // save is in progress.
        if (state.isLoading) {
            StatusBadge()
        }
    }
}
