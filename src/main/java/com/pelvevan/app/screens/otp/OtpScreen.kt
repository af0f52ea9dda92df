/*
 * Renders the one-time-code confirmation screen. OTPScreen reads the view model's code input and
 * loading flag as state and passes them into OTPContent, which stacks a title, OTPAmountSection
 * and a continue button in a scrolling column. Three dialog states are held locally and handed to
 * OtpEventHandler, which receives the view model's effects flow. Each dialog clears its own state
 * when confirmed. Typed input goes to OtpCodeSubmitter, the send-again text calls submitOtp, and
 * continue runs submitDeposit through launchWithCallbacks.
 */
@file:JvmName("OtpScreenKt")

package com.pelvevan.app.screens.otp

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import coil.compose.AsyncImage
import com.pelvevan.app.R
import config.AppConfig
import app.base.launchWithCallbacks
import app.otp.OtpCodeSubmitter
import app.otp.OtpEventHandler
import app.ui.dialogs.IconMessageDialog
import app.ui.dialogs.LoadingOverlay
import app.ui.dialogs.MessageDialog
import app.ui2.CollectFlowEffect
import app.ui2.getStringResource
import button.PrimaryButton
import components.AppTextField
import theme.AppTheme
import theme.LocalColors
import theme.LocalSpacing
import theme.LocalTypography

/**
 * Holds no state of its own. The code field shows whatever `code` the caller passes in and reports
 * each edit through onCodeChange.
 */
@Composable
fun OTPAmountSection(
    amount: String,
    imageUrl: String,
    onSendAgain: () -> Unit,
    code: String,
    onCodeChange: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = AppTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(2132017211),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.titleMedium
            )
            // The currency is joined after a single space, so an amount of "150" reads as "150"
            // followed by a space and AppConfig.currency.
            Text(
                text = amount + " " + AppConfig.currency,
                style = AppTheme.typography.titleMedium
            )
        }
        // Modifier order matters here: the first padding spaces the border away from its
        // neighbours, and the last padding sits inside the border around the image.
        AsyncImage(
            model = imageUrl,
            contentDescription = "",
            modifier = Modifier
                .padding(
                    horizontal = AppTheme.spacing.horizontalPadding,
                    vertical = AppTheme.spacing.large
                )
                .border(AppTheme.sizes.borderSizeSM, AppTheme.colors.outlineDefault, AppTheme.shapes.medium)
                .padding(AppTheme.spacing.small)
        )
        AppTextField(
            placeholder = stringResource(2132018242),
            textValue = code,
            onValueChange = { onCodeChange(it) }
        )
        // Only the styled part carries the "SEND_AGAIN" annotation that reacts to clicks.
        val sendAgainText = buildAnnotatedString {
            append(stringResource(2132018687))
            pushStringAnnotation(tag = "SEND_AGAIN", annotation = "send_again")
            withStyle(AppTheme.typography.body.toSpanStyle().copy(color = AppTheme.colors.textAccent)) {
                // The leading space is appended inside both the annotation and the accent style,
                // so tapping that space also counts as a send-again tap.
                append(" ")
                append(stringResource(2132018686))
            }
            // Closes the annotation range opened above, so it ends after the styled suffix.
            pop()
        }
        // This base style colours the whole text with textPrimary, and the span style above
        // overrides the colour only for the suffix.
        val sendAgainStyle = AppTheme.typography.body.copy(color = AppTheme.colors.textPrimary)
        ClickableText(
            text = sendAgainText,
            style = sendAgainStyle,
            onClick = { offset ->
                sendAgainText.getStringAnnotations("SEND_AGAIN", offset, offset)
                    .firstOrNull()
                    ?.let { onSendAgain() }
            }
        )
    }
}

@Composable
fun OTPScreen(viewModel: OtpViewModel) {
    // The initial values "" and false are shown until the LiveData emits.
    val code by viewModel.otpInput.observeAsState("")
    val isLoading by viewModel.isLoading.observeAsState(false)

    Box(modifier = Modifier.fillMaxWidth()) {
        // The loading overlay is drawn after OTPContent in the same Box, so it stacks on top of
        // the content while isLoading is true.
        OTPContent(
            data = viewModel.otpData,
            code = code,
            onSendAgain = { viewModel.submitOtp() },
            onContinue = { viewModel.launchWithCallbacks(viewModel.isLoading::setValue, { viewModel.showError(it) }) { viewModel.submitDeposit() } },
            onCodeChange = OtpCodeSubmitter(viewModel)
        )
        if (isLoading) {
            LoadingOverlay(Modifier.fillMaxSize(), LocalColors.current.primaryButtonBg)
        }
    }

    // These flags live in composition through remember and are changed from outside only by
    // OtpEventHandler and by the dialogs' own callbacks.
    val showResendDialog = remember { mutableStateOf(false) }
    val showValidationDialog = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<Throwable?>(null) }

    CollectFlowEffect(viewModel.effectsFlow, OtpEventHandler(viewModel, showValidationDialog, showResendDialog, error))

    // The dialog stays open while an error is held. Its message comes from errorMessageConverter,
    // and confirming sets the error back to null to close it.
    if (error.value != null) {
        MessageDialog(
            title = stringResource(R.string.two_factor_validation_alert_title),
            message = viewModel.errorMessageConverter.getErrorMessage(LocalContext.current, error.value),
            confirmText = stringResource(R.string.two_factor_validation_alert_ok),
            onConfirm = { error.value = null }
        )
    }

    if (showValidationDialog.value) {
        MessageDialog(
            title = stringResource(R.string.two_factor_validation_alert_title),
            message = "",
            confirmText = stringResource(R.string.two_factor_validation_alert_ok),
            onConfirm = {
                showValidationDialog.value = false
                viewModel.otpInput.value = ""
            }
        )
    }

    if (showResendDialog.value) {
        IconMessageDialog(
            title = getStringResource(2132017565),
            message = getStringResource(2132017561),
            iconRes = 2131230987,
            confirmTextRes = R.string.two_factor_validation_alert_ok,
            onDismissRequest = { showResendDialog.value = false },
            onConfirm = {
                showResendDialog.value = false
                viewModel.navigateBack()
            }
        )
    }
}

@Composable
fun OTPContent(
    data: OTPData,
    code: String,
    onSendAgain: () -> Unit,
    onContinue: () -> Unit,
    onCodeChange: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .background(LocalColors.current.background)
            .fillMaxSize()
            .padding(top = LocalSpacing.current.topPadding)
            .padding(horizontal = LocalSpacing.current.horizontalPadding)
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = stringResource(2132017617),
            modifier = Modifier.padding(top = LocalSpacing.current.medium),
            style = LocalTypography.current.title
        )
        OTPAmountSection(
            amount = data.amount.toString(),
            imageUrl = data.imageUrl ?: "",
            onSendAgain = { onSendAgain() },
            code = code,
            onCodeChange = { onCodeChange(it) }
        )
        Spacer(Modifier.weight(1f))
        // Fills the width and keeps a large bottom gap. The tap is forwarded unchanged to
        // onContinue.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = LocalSpacing.current.large),
            textId = 2132017569,
            onClick = { onContinue() }
        )
    }
}
