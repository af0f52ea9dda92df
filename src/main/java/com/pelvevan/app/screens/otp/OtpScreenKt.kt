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
import controls.AppTextField
import controls.PrimaryButton
import events.ObserveEvents
import overlays.IconDialog
import overlays.LoadingIndicator
import overlays.MessageDialog
import theme.AppTheme
import theme.LocalColors
import theme.LocalImageDimens
import theme.LocalSpacing
import theme.LocalTypography

/**
 * Stateless section: the caller owns the code text and receives every edit through onCodeChange.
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
                style = AppTheme.textStyles.amount
            )
            // For example, an amount of "12.5" renders as "12.5", a space, then
            // AppConfig.currency.
            Text(
                text = amount + " " + AppConfig.currency,
                style = AppTheme.textStyles.amount
            )
        }
        // Modifier order matters: the first padding is a margin outside the border, and the second
        // is the gap between the border and the image.
        AsyncImage(
            model = imageUrl,
            contentDescription = "",
            modifier = Modifier
                .padding(
                    horizontal = LocalImageDimens.current.horizontalPadding,
                    vertical = AppTheme.spacing.large
                )
                .border(AppTheme.borders.thin, AppTheme.colors.border, AppTheme.shapes.medium)
                .padding(LocalImageDimens.current.innerPadding)
        )
        AppTextField(
            label = stringResource(2132018242),
            value = code,
            onValueChange = { onCodeChange(it) }
        )
        // Only the styled part carries the "SEND_AGAIN" annotation that reacts to clicks.
        val sendAgainText = buildAnnotatedString {
            append(stringResource(2132018687))
            // The annotation starts before the styled block, so the separating space is clickable
            // as well as the link text.
            pushStringAnnotation(tag = "SEND_AGAIN", annotation = "send_again")
            withStyle(AppTheme.textStyles.link.toSpanStyle().copy(color = AppTheme.colors.link)) {
                // The space sits inside the link style, so it takes the link colour too.
                append(" ")
                append(stringResource(2132018686))
            }
            // Closing the annotation here keeps anything appended later from becoming clickable.
            pop()
        }
        val sendAgainStyle = AppTheme.textStyles.body.copy(color = AppTheme.colors.textPrimary)
        // A tap resolves to "SEND_AGAIN" annotations covering exactly that offset, so taps on the
        // plain leading text do nothing and onSendAgain fires at most once per tap.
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

/**
 * Binds the view model to the screen and turns one-off events into dialogs held in remembered
 * state, so they survive recomposition.
 */
@Composable
fun OTPScreen(viewModel: OtpViewModel) {
    // Shows an empty code until the LiveData emits.
    val code by viewModel.otpInput.observeAsState("")
    val isLoading by viewModel.isLoading.observeAsState(false)

    Box(modifier = Modifier.fillMaxWidth()) {
        OTPContent(
            data = viewModel.otpData,
            code = code,
            onSendAgain = { viewModel.resend() },
            onContinue = { viewModel.submit() },
            onCodeChange = { viewModel.onCodeChanged(it) }
        )
        // Drawn after the content inside the Box, so the indicator sits on top of it.
        if (isLoading) {
            LoadingIndicator(Modifier.fillMaxSize(), LocalColors.current.primaryButtonBg)
        }
    }

    val showResendDialog = remember { mutableStateOf(false) }
    val showValidationDialog = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<Throwable?>(null) }

    ObserveEvents(viewModel.events) { event ->
        when (event) {
            is OTPEvent.Error -> error.value = event.throwable
            OTPEvent.InvalidCode -> showValidationDialog.value = true
            OTPEvent.CodeExpired -> showResendDialog.value = true
        }
    }

    // Any non-null error shows the dialog. Dismissing resets it to null, which hides the dialog.
    if (error.value != null) {
        MessageDialog(
            title = stringResource(R.string.two_factor_validation_alert_title),
            message = viewModel.errorMessageConverter.toMessage(LocalContext.current, error.value),
            buttonText = stringResource(R.string.two_factor_validation_alert_ok),
            onDismiss = { error.value = null }
        )
    }

    // Dismissing clears the entered code so the user starts the entry again.
    if (showValidationDialog.value) {
        MessageDialog(
            title = stringResource(R.string.two_factor_validation_alert_title),
            buttonText = stringResource(R.string.two_factor_validation_alert_ok),
            onDismiss = {
                showValidationDialog.value = false
                viewModel.onCodeChanged("")
            }
        )
    }

    // Only the button requests a new code. Plain dismissal just closes the dialog.
    if (showResendDialog.value) {
        IconDialog(
            titleRes = 2132017565,
            messageRes = 2132017561,
            iconRes = 2131230987,
            buttonTextRes = R.string.two_factor_validation_alert_ok,
            onDismiss = { showResendDialog.value = false },
            onButtonClick = {
                showResendDialog.value = false
                viewModel.resend()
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
    // The background comes before the padding so it fills the whole screen. The padding comes
    // before verticalScroll so the insets stay fixed and are not scrolled.
    Column(
        modifier = Modifier
            .background(LocalColors.current.background)
            .fillMaxSize()
            .padding(top = LocalSpacing.current.screenTop)
            .padding(horizontal = LocalSpacing.current.screenHorizontal)
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = stringResource(2132017617),
            modifier = Modifier.padding(top = LocalSpacing.current.titleTop),
            style = LocalTypography.current.title
        )
        OTPAmountSection(
            amount = data.amount.toString(),
            imageUrl = data.imageUrl,
            onSendAgain = { onSendAgain() },
            code = code,
            onCodeChange = { onCodeChange(it) }
        )
        Spacer(Modifier.weight(1f))
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = LocalSpacing.current.screenBottom),
            textRes = 2132017569,
            onClick = { onContinue() }
        )
    }
}
