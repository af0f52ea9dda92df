/*
 * Renders the forgot-password screen and connects it to ForgotPasswordViewModel.
 * ForgotPasswordScreen observes the view model's submit state and turns each ForgotPasswordAction
 * into a view-model call, then passes both to ForgotPasswordContent. The content draws a top bar,
 * logo, title, subtitle, one input field and a submit button. Field edits, the keyboard Done key,
 * the button and top-bar links all leave it only as actions through onAction. The field's
 * validation message shows only while the observed submit state is a ValidationError.
 */
@file:JvmName("ForgotPasswordScreenKt")

package com.pelvevan.app.screens.auth.forgotpassword

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import app.betting.Brand
import coil.compose.AsyncImage
import com.pelvevan.app.R
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordAction.Back
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordAction.ChangeEmail
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordAction.Close
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordAction.Submit
import button.PrimaryButton as AppButton
import components.TGTextField as AppTextField
import app.auth.forgotpassword.ForgotPasswordActionMapper
import app.validation.ValidationResult
import theme.AppTheme
import input.InputFieldState
import topbar.DialogTopBar

/**
 * Stateful entry point that binds the view model to the stateless content below.
 */
@Composable
internal fun ForgotPasswordScreen(viewModel: ForgotPasswordViewModel) {
    // Starts as FieldValidState, so no error is shown before the view model's LiveData has
    // produced a value.
    val submitState by viewModel.submitStateFlow.observeAsState(ValidationResult.FieldValidState)
    // Keyed on viewModel, so the same lambda instance is reused across recompositions and is
    // rebuilt only if a different view model is passed in.
    ForgotPasswordContent(
        onAction = remember(viewModel) {
            { action: ForgotPasswordAction ->
                when (action) {
                    is Submit -> viewModel.submit()
                    is ChangeEmail -> viewModel.setInput(action.email, true)
                    is Close -> viewModel.events.value = ForgotPasswordViewModel.ForgotPasswordEvent.Close
                    // Back is matched by equality, not with is, so it is a single object; it calls
                    // emitInitialEvent, while Close writes the Close event straight into
                    // viewModel.events.
                    Back -> viewModel.emitInitialEvent()
                }
            }
        },
        submitState = submitState
    )
}

/**
 * Draws only from its parameters and reports every user intent through onAction. The one piece of
 * local state is the field text.
 */
@Composable
fun ForgotPasswordContent(
    onAction: (ForgotPasswordAction) -> Unit,
    submitState: ValidationResult
) {
    // The outer column holds the top bar at a fixed position, with the scrolling content beneath
    // it.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraLarge),
        horizontalAlignment = Alignment.Start
    ) {
        // ForgotPasswordActionMapper wraps onAction, so clicks in the top bar arrive at the same
        // handler as the screen's own actions.
        DialogTopBar(onLinkClick = ForgotPasswordActionMapper(onAction))

        // Only this inner column scrolls, so the form stays reachable when the keyboard or a small
        // screen reduces the height.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = AppTheme.spacing.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Logo icon
            AsyncImage(
                model = R.drawable.app_icon,
                contentDescription = null,
                modifier = Modifier.size(AppTheme.sizes.iconExtraLarge),
            )

            Spacer(Modifier.height(AppTheme.spacing.large))


            Text(
                text = stringResource(R.string.forgot_password_title),
                modifier = Modifier.fillMaxWidth(),
                style = AppTheme.typography.titleLarge,
                color = AppTheme.colors.onSurface,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(AppTheme.spacing.small))

            Text(
                text = stringResource(R.string.forgot_password_subtitle),
                modifier = Modifier.fillMaxWidth(),
                style = AppTheme.typography.bodyMedium,
                color = AppTheme.colors.onSurfaceVariant,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(AppTheme.spacing.large))

            // The field text lives here, not in the view model. Each edit is also sent as
            // ChangeEmail, so both hold the same value. rememberSaveable keeps it across
            // recompositions and configuration changes.
            val (input, setInput) = rememberSaveable { mutableStateOf("") }
            // Brands at ordinals 0 and 2 validate e-mail only; the others accept e-mail or phone
            val brandOrdinal = Brand.current().ordinal
            // The error text is chosen by brand ordinal. takeIf returns null unless submitState is
            // ValidationError, so in every other state InputFieldState gets no message. For
            // example, with ordinal 1 and a ValidationError, the email-or-phone message is shown.
            AppTextField(
                modifier = Modifier.fillMaxWidth(),
                value = input,
                label = stringResource(R.string.email),
                onValueChange = {
                    setInput(it)
                    onAction(ChangeEmail(it))
                },
                customState = InputFieldState(
                    stringResource(
                        if (brandOrdinal != 0 && brandOrdinal != 2) R.string.sign_in_validate_email_phone_msg
                        else R.string.sign_in_validate_email_msg
                    ).takeIf { submitState is ValidationResult.ValidationError }
                ),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { onAction(Submit) }),
            )

            Spacer(Modifier.weight(1f))

            Spacer(Modifier.height(AppTheme.spacing.medium))

            // Sends the same Submit action as the keyboard Done key, so both routes reach
            // viewModel.submit().
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onAction(Submit) },
                textId = R.string.forgot_password_button,
            )

            // Leaves a small gap between the button and the bottom edge of the scrolling area.
            Spacer(
                modifier = Modifier.height(AppTheme.spacing.small)
            )
        }
    }
}
