/*
 * Renders the language picker and its dialogs from a LocaleViewModel. ChangeLanguageScreen
 * observes locales and loading state, hands them to LocaleList, and collects the view model's
 * events: a finished change restarts observers and then calls the host callback, while an error
 * opens a retry/cancel dialog. LocaleList holds the tapped locale locally and shows a confirmation
 * dialog while one is held. Only that dialog's confirm action receives the view model's change
 * handler.
 */
@file:JvmName("ChangeLanguageScreenKt")

package app.changelanguage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.pelvevan.app.R
import com.pelvevan.domain.models.content.RemoteLocale
import app.buttons.StatusBadge
import app.buttons.ToggleChip
import components.DialogWithOptionalText
import dialogs.DialogWithIntResources
import app.errors.ErrorMessageMapper
import app.ui.theme.ThemeHolder
import app.ui2.CollectFlowEffect
import app.ui2.debouncedClickable
import app.ui2.getStringResource
import app.limits2.ResetOrInvokeRunner

@Composable
fun ChangeLanguageScreen(
    viewModel: LocaleViewModel,
    errorMessageConverter: ErrorMessageMapper,
    onLanguageChanged: () -> Unit,
    onBackClicked: () -> Unit
) {

    // Starts as an empty list and not loading until the LiveData first emits, so the list renders
    // blank rather than null.
    val locales = viewModel.locales.observeAsState(listOf())
    val isLoading = viewModel.isLoading.observeAsState(false)
    // Remembered per view model so LocaleList gets the same function object on every
    // recomposition.
    val onLocaleClicked = remember(viewModel) {
        viewModel::onLanguageChange
    }

    LocaleList(
        locales = locales.value,
        onLocaleClicked = onLocaleClicked,
        isLoading = isLoading.value
    )

    // neverEqualPolicy treats every assignment as a change, so writing the same Throwable again
    // still triggers recomposition.
    val errorStateHolder = remember {
        mutableStateOf<Throwable?>(
            null,
            policy = neverEqualPolicy()
        )
    }
    var errorState by errorStateHolder

    // Rebuilt only when the view model or the callback changes, keeping the collector's handler
    // stable.
    val onEvent = remember(viewModel, onLanguageChanged) {
        { event: ChangeLanguageEvent ->
            when (event) {
                ChangeLanguageEvent.OnLanguageChanged -> {
                    // Observers are restarted before the host callback runs; in ChangeLanguageHost
                    // that callback restarts the app.
                    viewModel.startObservers()
                    onLanguageChanged()
                }

                is ChangeLanguageEvent.ShowErrorView -> {
                    errorState = event.throwable
                }
            }
        }
    }

    CollectFlowEffect(
        flow = viewModel.events,
        onEvent = onEvent
    )

    // The dialog exists only while an error is held, and its message comes from the mapper using
    // the current Context.
    if (errorState != null) {
        val unexpectedTitle = getStringResource(R.string.error_dialog_title_text)
        val message = errorMessageConverter.getErrorMessage(
            LocalContext.current,
            errorState
        )
        val retryText = getStringResource(R.string.retry_text)
        val cancelText = getStringResource(R.string.cancel_button_text)
        // Retry is keyed on the view model and cancel on the back callback, so each action is
        // recreated only when what it wraps changes.
        val onRetryClicked = remember(viewModel) {
            ResetStateAction(viewModel, errorStateHolder)
        }
        val onCancelClicked = remember(onBackClicked) {
            ResetAndInvokeAction(onBackClicked, errorStateHolder)
        }
        DialogWithOptionalText(
            title = unexpectedTitle,
            primaryButtonText = retryText,
            description = message,
            secondaryButtonText = cancelText,
            onPrimaryClick = onRetryClicked,
            onSecondaryClick = onCancelClicked,
        )
    }
}

@Composable
fun LocaleList(
    locales: List<RemoteLocale>,
    isLoading: Boolean,
    onLocaleClicked: (RemoteLocale) -> Unit
) {

    // Holds the locale awaiting confirmation, and null means no dialog. neverEqualPolicy lets a
    // repeat tap on the same locale still register as a change.
    val localeStateHolder = remember {
        mutableStateOf<RemoteLocale?>(null, neverEqualPolicy())
    }
    val localeState by localeStateHolder

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeHolder.localProviderButton.current.bgPage)
            .padding(
                start = ThemeHolder.localProviderSpacing.current.large,
                top = ThemeHolder.localProviderDimens.current.topOffset,
                end = ThemeHolder.localProviderSpacing.current.large
            ),
    ) {
        Column(modifier = Modifier.fillMaxSize()) {

            Spacer(modifier = Modifier.height(ThemeHolder.localProviderSpacing.current.medium))

            Text(
                text = getStringResource(R.string.choose_your_language),
                color = ThemeHolder.localProviderButton.current.textPrimary,
                style = ThemeHolder.localProviderTypography.current.title
            )

            Spacer(modifier = Modifier.height(ThemeHolder.localProviderSpacing.current.medium))

            // Adds one row per locale, and every row is disabled while loading. Each click action
            // is remembered per list and locale, so a new list builds fresh actions.
            locales.forEach { locale ->
                LocaleItem(
                    locale = locale,
                    enabled = !isLoading,
                    // A tap on the language already in use asks nothing.
                    onClick = remember(locales, locale) {
                        LocaleSelectAction(locales, locale, localeStateHolder)
                    }
                )
            }

            // A pending locale shows the confirmation dialog. Confirm hands it to onLocaleClicked
            // through LocaleApplyAction, and decline goes to ResetOrInvokeRunner with the holder.
            localeState?.let { locale ->
                val onConfirmClicked = remember(onLocaleClicked, locale) {
                    LocaleApplyAction(onLocaleClicked, locale, localeStateHolder)
                }
                val onDeclineClicked = remember {
                    ResetOrInvokeRunner(localeStateHolder, 0)
                }
                DialogWithIntResources(
                    title = R.string.language_description_text,
                    message = R.string.application_update_application,
                    onConfirmClicked = onConfirmClicked,
                    onDeclineClicked = onDeclineClicked
                )
            }
        }

        // Drawn after the Column inside the Box, so the badge sits on top of the list while
        // loading.
        if (isLoading) {
            StatusBadge()
        }
    }
}

@Composable
fun LocaleItem(
    locale: RemoteLocale,
    enabled: Boolean,
    onClick: (Boolean) -> Unit,
) {

    // Binds the current enabled flag into a no-argument lambda for the row, rebuilt when either
    // the action or enabled changes.
    val onClickDebounced = remember(onClick, enabled) {
        {
            onClick(enabled)
        }
    }
    // Row taps go through debouncedClickable with 600L, while the toggle below calls onClick
    // directly with its own Boolean rather than enabled.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .debouncedClickable(600L, onClick = onClickDebounced),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The name takes all remaining width and fades to ContentAlpha.disabled when disabled.
        Text(
            text = locale.name,
            modifier = Modifier.weight(1f),
            color = ThemeHolder.localProviderButton.current.textPrimary.copy(
                alpha = if (enabled) 1f else ContentAlpha.disabled
            ),
            style = ThemeHolder.localProviderTypography.current.body
        )
        Spacer(modifier = Modifier.width(ThemeHolder.localProviderSpacing.current.medium))
        ToggleChip(
            checked = locale.isSelected,
            enabled = enabled,
            onCheckedChange = onClick
        )
    }
}
