/*
 * Shows a form for changing the account phone number and turns the view model's LiveData and
 * events into Compose state and dialogs. ChangePhoneScreen observes the number and its validation
 * result and passes them, with viewModel::onAction, to the stateless ChangePhoneContent. Every
 * edit, the keyboard Done key and the confirm button reach the view model only as
 * ChangePhoneAction values. Results come back through the view model's shared flow: a success
 * opens a dialog whose dismissal sends Back, and a failure opens an error dialog that stays until
 * it is dismissed.
 */
package com.pelvevan.app.screens.mainmenu.main.changephone

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import app.betting.Brand
import coil.compose.AsyncImage
import com.pelvevan.app.R
import components.TGButton
import components.TGTextField
import app.ui2.CollectFlowEffect as CollectEvents
import app.ui2.getStringResource as localizedString
import app.account3.AppUrls
import dialogs.TGAlertDialog
import input.rememberInputFieldState
import kotlinx.coroutines.flow.asSharedFlow
import theme.LocalIconTint
import theme.SetupScaffold
import theme.colors
import theme.shapes
import theme.sizes
import theme.spacing
import theme.typography
import app.validation.ValidationResult as ValidationState

/**
 * Resolved on first access and then cached, so every brand check in ChangePhoneContent reads the
 * same value instead of calling Brand.current() again.
 */
private val brand: Brand by lazy { Brand.current() }

@Composable
fun ChangePhoneScreen(
    viewModel: ChangePhoneViewModel,
) {
    // Shows "" until the view model's profile load sets the phone, so the field renders empty
    // before that.
    val input by viewModel.phone.observeAsState("")
    // Null until the first PhoneChanged or Confirm action, because the view model's
    // validationState starts with no value.
    val phoneNumberState by viewModel.validationState.observeAsState()
    var showResultDialog by remember { mutableStateOf(false) }
    // Holds the last failure from either the initial load or the update; setting it back to null
    // is the only way the error dialog closes.
    var exception by remember { mutableStateOf<Throwable?>(null) }

    SetupScaffold {
        ChangePhoneContent(viewModel::onAction, input, phoneNumberState)
    }

    // The flow is collected only while this screen is composed, and the view model's flow has no
    // replay, so a result emitted while nothing collects it is not shown.
    CollectEvents(viewModel.events.asSharedFlow()) { result ->
        result
            .onSuccess { showResultDialog = true }
            .onFailure { exception = it }
    }

    if (exception != null) {
        TGAlertDialog(
            title = localizedString(R.string.ChangePhoneNumber),
            content = viewModel.errorMessageConverter.getErrorMessage(
                LocalContext.current,
                exception,
            ),
            buttonText = localizedString(R.string.OK),
            onDismissRequest = { exception = null },
        )
    }

    // Opened by a successful update; dismissing it also sends Back, so the screen is left only
    // after the user closes the dialog.
    if (showResultDialog) {
        TGAlertDialog(
            titleId = R.string.Region_Restriction,
            messageId = R.string.Consent_Registration_Restriction,
            iconId = R.drawable.ic_error_outlined,
            buttonTextId = R.string.OK,
            onDismissRequest = {
                showResultDialog = false
                viewModel.onAction(ChangePhoneAction.Back)
            },
        )
    }
}

/**
 * Stateless: it draws only the values passed in and reports every user input through
 * phoneNumberEvent, so state changes happen in the view model.
 */
@Composable
fun ChangePhoneContent(
    phoneNumberEvent: (ChangePhoneAction) -> Unit,
    inputValue: String?,
    phoneNumberState: ValidationState?,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(spacing.xxxl),
    ) {
        // Only this inner column scrolls, so the title, input row and confirm button scroll
        // together on small screens.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = spacing.l),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(
                modifier = Modifier.height(spacing.xxl),
            )

            AsyncImage(
                model = when (brand) {
                    Brand.Betsafe -> R.drawable.ic_change_phone_betsafe
                    else -> R.drawable.ic_change_phone_betsson
                },
                contentDescription = null,
                modifier = Modifier.size(sizes.illustration),
            )

            Spacer(modifier = Modifier.height(spacing.l))

            Text(
                text = localizedString(R.string.change_phone_title),
                modifier = Modifier.fillMaxWidth(),
                color = colors.textPrimary,
                textAlign = TextAlign.Center,
                style = typography.headline,
            )

            Spacer(modifier = Modifier.height(spacing.xl))

            // IntrinsicSize.Max gives the row the height of its tallest child, so the Betsafe
            // prefix box and the text field, which uses fillMaxHeight, end up the same height.
            Row(
                modifier = Modifier.height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(spacing.s),
            ) {
                // Only Betsafe shows a box with AppUrls.phoneCodePrefix and an arrow icon; the box
                // has no click handler, and on other brands the text field takes the whole row.
                if (brand == Brand.Betsafe) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(spacing.xs),
                        modifier = Modifier
                            .heightIn(min = sizes.input + spacing.xs)
                            .background(colors.inputBackground, shapes.input)
                            .padding(horizontal = spacing.s),
                    ) {
                        Text(
                            text = AppUrls.phoneCodePrefix,
                            style = typography.body,
                            color = colors.textPrimary,
                        )

                        AsyncImage(
                            model = R.drawable.ic_collapse_arrow,
                            contentDescription = null,
                            modifier = Modifier.size(sizes.icon),
                            colorFilter = ColorFilter.tint(LocalIconTint.current.color),
                        )
                    }
                }

                // Betsson numbers are limited to 8 digits
                val textFieldValue = when (brand) {
                    // A blank value becomes null and then "", and a longer value is cut for
                    // display only, so "6123456789" shows as "61234567" while the view model keeps
                    // its own copy.
                    Brand.Betsson -> inputValue?.ifBlank { null }?.take(8) ?: ""
                    else -> inputValue
                }
                // Passed to the field as maximumLength with the length indicator shown: 8 for
                // Betsson and 12 for every other brand.
                val numberMaxLength = when (brand) {
                    Brand.Betsson -> 8
                    else -> 12
                }
                // Built from the latest validation result and the wrong-format message, and given
                // to the field as customState, so it changes with each validation the view model
                // publishes.
                val state = rememberInputFieldState(
                    phoneNumberState,
                    localizedString(R.string.signup_mobile_phone_wrong_format),
                )
                TGTextField(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    label = localizedString(R.string.signup_mobile_phone_hint),
                    value = textFieldValue,
                    maximumLength = numberMaxLength,
                    customState = state,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Phone,
                        imeAction = ImeAction.Done,
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = { phoneNumberEvent(ChangePhoneAction.Confirm) },
                    ),
                    showMaximumLengthIndicator = true,
                    onValueChange = { phoneNumberEvent(ChangePhoneAction.PhoneChanged(it)) },
                )
            }

            // Flexible gap, at least spacing.m tall, that pushes the confirm button down below the
            // input row.
            Spacer(
                modifier = Modifier
                    .heightIn(min = spacing.m)
                    .weight(1f),
            )

            TGButton(
                modifier = Modifier.fillMaxWidth(),
                titleId = R.string.confirm,
                onClick = { phoneNumberEvent(ChangePhoneAction.Confirm) },
            )

            Spacer(modifier = Modifier.height(spacing.s))
        }
    }
}
