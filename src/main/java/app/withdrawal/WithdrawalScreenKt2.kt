/*
 * Compose UI for a withdrawal form, with a web view laid over it for a payment page.
 * WithdrawalComposeContent sends view-model effects to fragment navigation and hands off to
 * WithdrawalScreen. WithdrawalScreen turns the view model's LiveData into state, lays out
 * WithdrawalContent, and turns one-shot events into dialogs. Data flows down as parameters, from
 * the method list to the selected method to the amount counter, and user actions flow back up
 * through callbacks to the view model. Each dialog's visibility is remembered state that an event
 * sets and the dialog's own callbacks clear.
 */
@file:JvmName("WithdrawalScreenKt2")

package app.withdrawal

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.findFragment
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import org.koin.androidx.compose.get
import app.ui2.CollectFlowEffect
import app.account3.AccountSettingsConfig
import app.R
import app.betting.Brand
import app.buttons.ActionButton
import app.button.ButtonStyle
import app.buttons.renderTextField
import app.buttons.ToggleChip
import config.AppConfig
import app.account3.AppUrls
import app.payment.methods.PaymentMethodItem
import app.ui2.CollectFlowEffect as CollectEvents
import app.ui2.debouncedClickable
import app.ui2.formatCurrency
import app.ui2.getStringResource
import app.ui.dialogs.IconMessageDialog
import app.ui.dialogs.LoadingOverlay
import app.ui.dialogs.MessageDialog
import app.ui.dialogs.ResourceMessageDialog
import app.ui.form.validationMessage
import app.ui.sheets.MessageBottomSheet
import theme.AppTheme
import theme.LocalAppColors
import theme.LocalAppDimensions as LocalAppDimens
import theme.LocalShapes as LocalAppShapes
import theme.LocalAppSpacing
import theme.LocalAppTypography
import app.ui.theme.ThemeHolder.LocalColorPalette
import app.validation.ValidationResult
import app.errors.ErrorMessageMapper
import app.wallet.model.WithdrawalInfo
import app.withdrawal.model.WithdrawalEvent
import app.currency.ui.WithdrawalRequestList as WithdrawalList
import com.pelvevan.domain.models.withdrawal.WithdrawalRequest
import java.math.BigDecimal
import app.withdrawal.showCancelConfirmation as WithdrawalConfirmationDialog
import coil.compose.AsyncImage
import ui.theme.ColorPalette
import ui.theme.Dimension
import ui.theme.Spacing

/**
 * Whole-string match of digits with an optional fractional part: "12" and "12.5" match, while
 * "12.", ".5" and "" do not. AmountCounter parses typed text only when it matches.
 */
val decimalPattern = Regex("^\\d+(\\.\\d+)?$")
val nonDigitPattern = Regex("\\D+")
/**
 * Read once when this file's top-level values are initialised. It is appended to displayed amounts
 * and stripped from typed input, so both must use the same symbol.
 */
val currencySymbol: String = AppConfig.currency
/**
 * Lazy, so Brand.current() runs on first read and that result is reused for every later read here.
 * WithdrawalContent calls Brand.current() directly instead.
 */
val brand: Brand by lazy { Brand.current() }

// The theme's tokens under the names this screen reads them by.
private val Spacing.sm get() = s
private val Spacing.md get() = m
private val Spacing.lg get() = l
private val ColorPalette.surface get() = bgSurface
private val ColorPalette.border get() = outlineDefault
private val ColorPalette.accent get() = textAccent
private val Dimension.topBarHeight get() = navigationTopBarHeight
/**
 * The bottom bar height is the large button's minimum height, so WithdrawalContent's bottom
 * padding leaves room for the pinned ActionButton.
 */
private val Dimension.bottomBarHeight get() = buttonMinHeightLG

/**
 * A bordered, full-width card with a text on the left and a small bank image on the right. A tap
 * on the card calls onClick, debounced at 600 ms so fast repeat taps do not fire twice.
 */
@Composable
fun BankLogo(onClick: () -> Unit) {
    // The border comes before the padding in the chain, so it is drawn around the padded area
    // rather than inside it.
    val clickableModifier = Modifier
        .fillMaxWidth()
        .border(
            LocalAppDimens.current.borderWidth,
            LocalAppColors.current.border,
            LocalAppShapes.current.medium
        )
        .padding(LocalAppSpacing.current.lg)
        .debouncedClickable(600L) { onClick() }

    Row(
        modifier = clickableModifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 gives the text all the width left after the spacer and the 24 dp image, so long
        // text wraps instead of pushing the image off the row.
        Text(
            text = getStringResource(R.string.text_or_make_a_deposit_to_any_linked_bank_account_without),
            modifier = Modifier.weight(1f),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.bodyMedium
        )
        Spacer(modifier = Modifier.width(LocalAppSpacing.current.sm))
        Image(
            painter = painterResource(id = R.drawable.ic_bankhalf),
            contentDescription = "Bank logo",
            modifier = Modifier
                .size(24.dp)
                .clip(LocalAppShapes.current.small)
        )
    }
}
/**
 * Stacks one PaymentMethodRow per item, in list order, with a small gap between rows but none
 * after the last. A tap calls onSelect with that row's item, and enabled is passed through to
 * every row unchanged.
 */
@Composable
fun PaymentMethodList(
    items: List<PaymentMethodItem>,
    enabled: Boolean,
    onSelect: (PaymentMethodItem) -> Unit
) {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            // Holds the index of the last item and is recreated when the list changes. For three
            // items it is 2, so gaps follow rows 0 and 1 only; an empty list gives -1 but draws no
            // rows.
            val listState = remember(items) { mutableIntStateOf(items.size - 1) }

            items.forEachIndexed { index, item ->
                PaymentMethodRow(
                    item = item,
                    enabled = enabled,
                    onClick = {
                        onSelect(item)
                    }
                )
                if (index != listState.intValue) {
                    Spacer(Modifier.height(LocalAppSpacing.current.sm))
                }
            }
        }
    }
}
/**
 * A minus/plus stepper around an editable amount, checked against the selected method's minAmount
 * and maxAmount. Every change, whether from a button, typing, or the reset when the method
 * changes, is reported through onValueChange. The bounds only drive the hint text and the colours;
 * the amount itself is never clamped.
 */
@Composable
fun AmountCounter(
    method: PaymentMethodItem?,
    incrementValue: BigDecimal,
    onValueChange: (BigDecimal) -> Unit
) {
    // True only while a method is selected. When it is false the buttons and the field are
    // disabled and everything is drawn at 0.38 alpha.
    val isAmountCounterEnabled = remember(method) { mutableStateOf(method != null) }
    val alpha = if (isAmountCounterEnabled.value) 1f else 0.38f

    // Set once the user has changed the amount; validation colours apply only after that
    val onPlusButtonEnabled = remember { mutableStateOf(false) }

    // Keyed on method, so each new method starts from zero and not from the previous method's
    // amount.
    val amount = remember(method) { mutableStateOf(BigDecimal.ZERO) }

    // True when the amount is at or above the method's minimum, or when there is no method or no
    // minimum. For example, with min 10 an amount of 5 gives false.
    val minusButtonEnabled = remember(amount.value, method) {
        derivedStateOf { method?.paymentMethod?.minAmount?.let { amount.value >= it } ?: true }
    }

    // True when the amount is at or below the method's maximum, or when there is no maximum. For
    // example, with max 100 an amount of 150 gives false.
    val plusButtonEnabled = remember(amount.value, method) {
        derivedStateOf { method?.paymentMethod?.maxAmount?.let { amount.value <= it } ?: true }
    }

    // True while the user has not yet changed the amount, or while both bounds hold. Because of
    // this, the starting zero never shows as an error even when it is below the minimum.
    val resetEnabled = remember(amount.value, minusButtonEnabled.value, plusButtonEnabled.value) {
        derivedStateOf { !onPlusButtonEnabled.value || (minusButtonEnabled.value && plusButtonEnabled.value) }
    }

    // Runs on first composition and on every method change. It zeroes the amount, clears the
    // user-changed flag, and reports zero so the caller's amount matches what is shown.
    LaunchedEffect(method) {
        amount.value = BigDecimal.ZERO
        onPlusButtonEnabled.value = false
        onValueChange(amount.value)
    }

    // The normal surface colour is used while the amount is valid or untouched, and always for the
    // Betsson brand. Otherwise the background becomes the error colour at 10% alpha.
    val backgroundColor = AppTheme.colors.surface.copy(alpha = alpha)
        .takeIf { resetEnabled.value || brand == Brand.Betsson }
        ?: AppTheme.colors.error.copy(alpha = 0.1f)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(AppTheme.shapes.medium)
            .background(backgroundColor)
            .padding(AppTheme.spacing.lg),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Steps down by incrementValue with no floor, so the amount can go below the minimum. Only
        // the hint and the colours react to that.
        IconButton(
            onClick = {
                amount.value = amount.value.subtract(incrementValue)
                onPlusButtonEnabled.value = true
                onValueChange(amount.value)
            },
            enabled = isAmountCounterEnabled.value
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_minus),
                contentDescription = "Minus Image",
                alpha = alpha
            )
        }

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Below-minimum is checked before above-maximum. With min 10, max 100 and an edited
            // amount of 5, the first branch picks the below-minimum text. Amounts within both
            // bounds, and an untouched amount, keep the default hint.
            var hintRes = R.string.withdrawal_amount_hint
            if (!resetEnabled.value) {
                if (!minusButtonEnabled.value) {
                    hintRes = R.string.withdrawal_amount_below_minimum
                } else if (!plusButtonEnabled.value) {
                    hintRes = R.string.withdrawal_amount_above_maximum
                }
            }
            // The hint switches to the accent colour exactly when the out-of-range hint is shown.
            val hintColor = AppTheme.colors.textPrimary.takeIf { resetEnabled.value } ?: AppTheme.colors.accent

            Text(
                text = getStringResource(hintRes),
                color = hintColor.copy(alpha = alpha),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.bodySmall
            )

            // The field always shows the amount's BigDecimal text plus the symbol, so each edit is
            // parsed and then re-rendered from amount. The edit drops the suffix, removes
            // everything except digits and dots, and removes one trailing dot. For example, "12.5"
            // plus a typed "5" parses as 12.55. Text like "1.2.3", or an emptied field, fails the
            // pattern and becomes zero.
            BasicTextField(
                value = "${amount.value} $currencySymbol",
                onValueChange = { text ->
                    val digits = text.removeSuffix(currencySymbol).replace(Regex("[^\\d.]"), "").removeSuffix(".")
                    amount.value = if (digits.matches(decimalPattern)) BigDecimal(digits) else BigDecimal.ZERO
                    onPlusButtonEnabled.value = true
                    onValueChange(amount.value)
                },
                enabled = isAmountCounterEnabled.value,
                textStyle = AppTheme.typography.headlineLarge.copy(
                    color = AppTheme.colors.textPrimary.copy(alpha = alpha),
                    textAlign = TextAlign.Center
                ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                cursorBrush = SolidColor(AppTheme.colors.textPrimary.copy(alpha = alpha))
            )
        }

        // Steps up by incrementValue with no cap, so the amount can exceed the maximum; only the
        // hint and the colours change.
        IconButton(
            onClick = {
                amount.value = amount.value.add(incrementValue)
                onPlusButtonEnabled.value = true
                onValueChange(amount.value)
            },
            enabled = isAmountCounterEnabled.value
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_plus),
                contentDescription = "Plus Image",
                alpha = alpha
            )
        }
    }
}
/**
 * Fades in a single line giving the selected method's minimum and maximum amounts, and fades it
 * out when no method is selected.
 */
@Composable
fun InfoRow(
    selectedMethod: PaymentMethodItem?,
    showTransitionAnimation: Boolean
) {

    AnimatedVisibility(
        visible = selectedMethod != null,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painter = painterResource(id = R.drawable.ic_info), contentDescription = "Info Logo")
            Spacer(Modifier.width(LocalAppSpacing.current.xs))

            // Decimals are stripped when showTransitionAnimation is false; WithdrawalContent
            // passes its additionalInfoVisible flag here. A null bound falls back to the value_
            // string, and the same fallback applies to the maximum.
            val minAmount = selectedMethod?.paymentMethod?.minAmount
                ?.formatCurrency(stripDecimals = !showTransitionAnimation, currencySymbol = currencySymbol)
                ?: getStringResource(R.string.value_)
            val maxAmount = selectedMethod?.paymentMethod?.maxAmount
                ?.formatCurrency(stripDecimals = !showTransitionAnimation, currencySymbol = currencySymbol)
                ?: getStringResource(R.string.value_)
            val minText = getStringResource(R.string.withdrawal_min_amount, minAmount)
            val maxText = getStringResource(R.string.withdrawal_max_amount, maxAmount)
            // Both formatted parts go into one comma-separated text, so one Text node shows the
            // whole range.
            val message = "$minText, $maxText"

            Text(
                message,
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.labelSmall
            )
        }
    }
}

/**
 * One selectable card for a payment method. It shows a toggle chip from item.isSelected, a logo
 * loaded from iconUrl, the display name, the account, and the maximum amount. Both the card
 * (debounced at 600 ms) and the chip call the same onClick, so either one selects the method.
 */
@Composable
fun PaymentMethodRow(
    item: PaymentMethodItem,
    enabled: Boolean,
    onClick: () -> Unit
) {

    val alpha = if (enabled) 0.38f else 1f

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(AppTheme.shapes.medium)
            .background(AppTheme.colors.surface.copy(alpha = alpha))
            .debouncedClickable(600L) { onClick() }
            .padding(AppTheme.spacing.lg),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.md),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ToggleChip(
                modifier = Modifier.size(20.dp),
                checked = item.isSelected,
                enabled = !enabled,
                onCheckedChange = { onClick() }
            )
            val paymentMethod = item.paymentMethod
            // The logo is fitted inside a fixed 72×40 dp white box, so logos of any size or with
            // transparency keep the same footprint and background.
            AsyncImage(
                model = paymentMethod.iconUrl,
                contentDescription = "Payment method logo",
                modifier = Modifier
                    .size(width = 72.dp, height = 40.dp)
                    .clip(AppTheme.shapes.small)
                    .background(Color.White),
                contentScale = ContentScale.Fit,
                alpha = alpha
            )
            Column(Modifier.weight(1f)) {
                Text(
                    paymentMethod.displayName,
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.titleMedium
                )
                // A null account gives an empty line, which keeps the name's vertical position the
                // same for every row.
                Text(
                    paymentMethod.account ?: "",
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.bodySmall
                )
            }
            // Shows the maximum as "amount symbol", or nothing when the method has no maximum.
            Text(
                paymentMethod.maxAmount?.let { "$it $currencySymbol" } ?: "",
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.labelSmall
            )
        }
        // The extra text appears only when it has non-whitespace content and animates in and out
        // as that changes. Its start padding indents it past the chip.
        AnimatedVisibility(visible = item.additionalInfoText.isNotBlank()) {
            Text(
                item.additionalInfoText,
                modifier = Modifier.padding(
                    start = LocalAppSpacing.current.xxl,
                    top = LocalAppSpacing.current.md
                ),
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.labelSmall
            )
        }
    }

}

/**
 * Full-screen web view below the top bar, with JavaScript on. After each finished page load it
 * reports that page's URL, or an empty string when the URL is null.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun PaymentWebView(
    url: String,
    onPageLoaded: (String) -> Unit
) {
    // The colour and the title are read during composition because the factory lambda is not
    // composable and cannot read CompositionLocals or string resources itself.
    val backgroundColor = LocalColorPalette.current.background.toArgb()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = LocalAppDimens.current.topBarHeight),
        contentAlignment = Alignment.TopStart
    ) {
        val titleText = getStringResource(R.string.text_headline_withdrawals)
        // The factory builds the WebView once. The update lambda runs after creation and again on
        // recomposition, calling loadUrl with the current url each time.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    setBackgroundColor(backgroundColor)
                    contentDescription = titleText
                    settings.javaScriptEnabled = true
                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView?, url: String?) {
                            super.onPageFinished(view, url)
                            onPageLoaded(url.orEmpty())
                        }
                    }
                }
            },
            update = { it.loadUrl(url) }
        )
    }
}

/**
 * Connects WithdrawalViewModel to the UI. It observes the view model's LiveData as Compose state,
 * draws WithdrawalContent with view-model callbacks, and keeps one state slot per dialog kind,
 * filled from viewModel.events. Each dialog clears its own slot when answered. When buttonState
 * holds a value, that value is loaded as a URL in a PaymentWebView.
 */
@Composable
fun WithdrawalScreen(
    viewModel: WithdrawalViewModel,
    errorMessageConverter: ErrorMessageMapper,
    uiConfig: AppUrls,
    onBackClicked: () -> Unit,
    onAdditionalInfoClicked: () -> Unit,
    fragmentManager: FragmentManager
) {
    // The observeAsState defaults (false, empty lists, empty text, Valid, a fresh state object,
    // null) are used until each LiveData emits for the first time.
    val loading by viewModel.isContinueEnabled.observeAsState(false)
    val webviewActive by viewModel.isProcessing.observeAsState(false)
    val paymentMethods by viewModel.paymentMethodItems.observeAsState(emptyList())
    val pending by viewModel.withdrawalRequests.observeAsState(emptyList())
    val phone by viewModel.phoneNumberState.observeAsState("")
    val withdrawalForm by viewModel.formState.observeAsState(ValidationResult.Valid)
    val keyboardController = LocalSoftwareKeyboardController.current
    val formText by viewModel.screenState.observeAsState(WithdrawalViewModelState())
    val continueEnabled by viewModel.buttonState.observeAsState()

    // Keyed on Unit, so this runs once when the screen enters composition and not on
    // recompositions. The error dialog's retry calls observeProgress again.
    LaunchedEffect(Unit) {
        viewModel.observeProgress()
    }
    // BigDecimal.ONE is the counter's step, so each minus or plus press changes the amount by one.
    // The phone field allows at most 11 characters before any brand adjustment.
    WithdrawalContent(
        loading = loading,
        webviewActive = webviewActive,
        showTermsAndConditions = formText.showCreditCardWarning,
        additionalInfoVisible = uiConfig.isMaintenanceCheckEnabled,
        amount = BigDecimal.ONE,
        paymentMethods = paymentMethods,
        pending = pending,
        onAmountChange = viewModel::amountChanged,
        onSelectPayment = viewModel::paymentMethodSelected,
        onPhoneChange = viewModel::phoneNumberChanged,
        phone = phone,
        form = withdrawalForm,
        onCancelRequest = DialogCloseAction(keyboardController, viewModel),
        onPendingRequestClick = { viewModel.cancelRequestClicked(it) },
        onPendingRequestAction = { viewModel.requestReferenceClicked(it) },
        phoneMaxLength = 11,
        onAdditionalInfo = onAdditionalInfoClicked
    )

    // Each slot stays null until its event arrives, and its dialog is shown only while it is
    // non-null.
    val withdrawalInfo = remember { mutableStateOf<WithdrawalInfo?>(null) }
    val infoMessage = remember { mutableStateOf<WithdrawalEvent.ShowMessage?>(null) }
    // Long.MIN_VALUE means no cancellation dialog is shown
    val cancelRequestId = remember { mutableLongStateOf(Long.MIN_VALUE) }
    val error = remember { mutableStateOf<Throwable?>(null) }
    val cancelError = remember { mutableStateOf<Throwable?>(null) }
    val resultDialog = remember { mutableStateOf<WithdrawalEvent.ShowResultDialog?>(null) }
    // Each event only fills its slot; the dialogs below react on the next recomposition. Event
    // types not listed are ignored.
    CollectEvents(viewModel.events) { event ->
        when (event) {
            is WithdrawalEvent.ShowError -> error.value = event.error
            is WithdrawalEvent.ConfirmWithdrawal -> withdrawalInfo.value = event.info
            is WithdrawalEvent.ConfirmCancellation -> cancelRequestId.longValue = event.requestId
            is WithdrawalEvent.ShowResultDialog -> resultDialog.value = event
            is WithdrawalEvent.ShowCancellationError -> cancelError.value = event.error
            is WithdrawalEvent.ShowMessage -> infoMessage.value = event
            else -> Unit
        }
    }

    // The keyboard is hidden on every composition while the confirmation is pending, so it cannot
    // cover the dialog.
    if (withdrawalInfo.value != null) {
        keyboardController?.hide()
        // The value is non-null here per the check above. Either answer closes the dialog.
        WithdrawalConfirmationDialog(
            withdrawalInfo.value!!,
            { withdrawalInfo.value = null; viewModel.confirmWithdrawalButtonClicked(it) },
            { withdrawalInfo.value = null; viewModel.confirmationDismissed() }
        )
    }

    // The id is passed to the view model before it is reset. Resetting it first would send
    // Long.MIN_VALUE instead of the chosen request.
    if (cancelRequestId.longValue != Long.MIN_VALUE) {
        ResourceMessageDialog(
            titleRes = R.string.cancel_withdrawal_title,
            messageRes = R.string.cancel_withdrawal_message,
            confirmTextRes = R.string.cancel_withdrawal_confirm,
            dismissTextRes = R.string.btn_cancel,
            onConfirm = {
                viewModel.cancelWithdrawalRequest(cancelRequestId.longValue)
                cancelRequestId.longValue = Long.MIN_VALUE
            },
            onDismiss = { viewModel.cancellationDismissed() },
            onDismissRequest = SplashNavigationAction(cancelRequestId, 0)
        )
    }

    // Retry clears the error and restarts observeProgress. Back calls onBackClicked without
    // clearing the error, so the dialog stays up if the screen remains.
    if (error.value != null) {
        MessageDialog(
            title = getStringResource(R.string.dialog_title_withdrawal_error),
            message = errorMessageConverter.getErrorMessage(LocalContext.current, error.value),
            confirmText = getStringResource(R.string.btn_retry),
            dismissText = getStringResource(R.string.btn_back),
            onConfirm = {
                error.value = null
                viewModel.observeProgress()
            },
            onDismiss = onBackClicked
        )
    }

    // Errors from cancelling a request get a single OK button that only closes the dialog; nothing
    // is retried.
    if (cancelError.value != null) {
        MessageDialog(
            title = getStringResource(R.string.dialog_title_withdrawal_error),
            message = errorMessageConverter.getErrorMessage(LocalContext.current, cancelError.value),
            confirmText = getStringResource(R.string.btn_ok),
            onConfirm = { cancelError.value = null }
        )
    }

    // Read into a local so the null check smart-casts; the state's value property cannot be
    // smart-cast on its own.
    val result = resultDialog.value
    if (result != null) {
        IconMessageDialog(
            title = result.title,
            message = result.message,
            iconRes = R.drawable.ic_result,
            confirmTextRes = R.string.btn_ok,
            onConfirm = {
                resultDialog.value = null
                viewModel.resultDialogConfirmed()
            },
            onDismissRequest = {
                resultDialog.value = null
                viewModel.resultDialogDismissed()
            }
        )
    }

    // MessageBottomSheet.show runs from composition, so the slot is cleared right after showing.
    // Without the reset, every recomposition would show the sheet again. The text prefers
    // messageRes, then message, then an empty string.
    val message = infoMessage.value
    if (message != null) {
        val title = getStringResource(R.string.text_or_make_a_deposit_to_any_linked_bank_account_without)
        val text = message.messageRes?.let { getStringResource(it) } ?: message.message ?: ""
        MessageBottomSheet.show(fragmentManager, title, text)
        infoMessage.value = null
    }

    // A non-null buttonState value is used as the page URL. Page loads are reported to the view
    // model through webViewPageLoaded.
    continueEnabled?.let { url ->
        PaymentWebView(url = url, onPageLoaded = { viewModel.webViewPageLoaded(it) })
    }
}
/**
 * Lays out the withdrawal form. A scrolling column holds the header, the notice, the amount
 * counter, the range line, the method list, an optional phone field, pending requests and the bank
 * card. The Continue button is pinned at the bottom, and a full-screen loading overlay is added
 * when webviewActive is true. Selection lives in a local copy of paymentMethods, so a tap updates
 * the counter and the rows before the view model sends a new list.
 */
@Composable
fun WithdrawalContent(
    loading: Boolean,
    webviewActive: Boolean,
    additionalInfoVisible: Boolean,
    showTermsAndConditions: Boolean,
    amount: BigDecimal,
    paymentMethods: List<PaymentMethodItem>,
    pending: List<WithdrawalRequest>,
    onCancelRequest: () -> Unit,
    onPendingRequestClick: (WithdrawalRequest) -> Unit,
    onPendingRequestAction: (String) -> Unit,
    onAmountChange: (BigDecimal) -> Unit,
    phone: String,
    onPhoneChange: (String) -> Unit,
    phoneMaxLength: Int,
    onSelectPayment: (PaymentMethodItem) -> Unit,
    onAdditionalInfo: () -> Unit,
    form: ValidationResult
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background)
            .padding(horizontal = LocalAppSpacing.current.xl),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The column's top and bottom padding keep the scrolling content clear of the top bar and
        // the pinned button.
        Column(
            Modifier
                .fillMaxSize()
                .padding(
                    top = LocalAppDimens.current.topBarHeight,
                    bottom = LocalAppDimens.current.bottomBarHeight + LocalAppSpacing.current.xl
                )
                .verticalScroll(rememberScrollState())
        ) {
            // Local copies keyed on the incoming lists. Taps change them at once, and a new list
            // from the caller replaces them, dropping any local selection.
            val methods = remember(paymentMethods) { mutableStateOf(paymentMethods) }
            val requests = remember(pending) { mutableStateOf(pending) }
            // The first item marked isSelected, or null. It is recomputed whenever the local list
            // changes, which makes AmountCounter reset through its method key.
            val selectedMethod = remember(methods.value) {
                mutableStateOf(methods.value.firstOrNull { it.isSelected })
            }

            Spacer(Modifier.height(AppTheme.spacing.md))
            Text(
                getStringResource(R.string.text_or_select_another_method_to_receive_your),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.titleLarge
            )
            Spacer(Modifier.height(AppTheme.spacing.md))
            AnimatedVisibility(visible = showTermsAndConditions) {
                Text(
                    getStringResource(R.string.withdrawal_notice),
                    color = LocalAppColors.current.textSecondary,
                    style = LocalAppTypography.current.bodySmall
                )
            }
            AmountCounter(selectedMethod.value, amount, onAmountChange)
            Spacer(Modifier.height(AppTheme.spacing.md))
            InfoRow(selectedMethod.value, additionalInfoVisible)
            Spacer(Modifier.height(AppTheme.spacing.md))
            Spacer(Modifier.height(AppTheme.spacing.md))
            PaymentMethodList(
                items = methods.value,
                enabled = webviewActive,
                onSelect = { item ->
                    methods.value = methods.value.map { it.copy(isSelected = it == item) }
                    onSelectPayment(item)
                }
            )
            Spacer(Modifier.height(AppTheme.spacing.md))

            val selected = selectedMethod.value
            // The phone field appears only when the selected method asks for input fields.
            if (selected != null && selected.showInputFields) {
                val keyboardOptions = KeyboardOptions(
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Done
                )
                val label = getStringResource(R.string.phone_number_label)
                // For Betsson the country-code prefix is shown in front of the field and is not
                // typed, so the limit drops by its length; a 3-character prefix leaves 8 of the
                // 11. Other brands keep the full limit.
                val maxLength = if (Brand.current() == Brand.Betsson) {
                    phoneMaxLength - AppUrls.phoneCodePrefix.length
                } else {
                    phoneMaxLength
                }
                // A non-null message means the form failed phone validation, and only that fact is
                // passed to the field as its error state.
                val error = validationMessage(form, R.string.phone_number_invalid)
                renderTextField(
                    label = label,
                    value = phone,
                    readOnly = false,
                    leadingContent = {
                        if (Brand.current() == Brand.Betsson) {
                            Text(
                                AppUrls.phoneCodePrefix,
                                modifier = Modifier.padding(
                                    top = if (phone.isEmpty()) 0.dp else LocalAppSpacing.current.lg
                                ),
                                color = LocalAppColors.current.textPrimary,
                                style = LocalAppTypography.current.bodyMedium
                            )
                        }
                    },
                    isMaxLength = maxLength,
                    error = error != null,
                    keyboardOptions = keyboardOptions,
                    onValueChanged = { onPhoneChange(it) }
                )
            }

            Spacer(Modifier.height(AppTheme.spacing.md))
            // Shows the pending requests. Row taps go to onPendingRequestClick, and the row action
            // passes a String to onPendingRequestAction.
            WithdrawalList(requests.value, onPendingRequestClick, onPendingRequestAction)
            Spacer(Modifier.height(AppTheme.spacing.md))
            Spacer(Modifier.height(AppTheme.spacing.md))
            BankLogo(onAdditionalInfo)
            Spacer(Modifier.height(AppTheme.spacing.md))
        }
        // The outer Box is aligned to BottomCenter, so the button sits at the bottom above the
        // scrolling column's padded end.
        ActionButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = AppTheme.spacing.md),
            enabled = loading,
            textRes = R.string.btn_continue,
            onClick = onCancelRequest,
            style = ButtonStyle.Filled
        )
    }
    // Added after the Box, so it covers the whole form, button included, while webviewActive is
    // true.
    if (webviewActive) {
        LoadingOverlay(modifier = Modifier.fillMaxSize(), color = AppTheme.colors.accent)
    }
}

/**
 * The withdrawal screen in the form WithdrawalFragment shows it: [WithdrawalScreen] with the
 * fragment's back and additional-information navigation, under the fragment's child fragment
 * manager; the view model's success and additional-information effects lead to the fragment's
 * callbacks.
 */
@Composable
fun WithdrawalComposeContent(
    viewModel: WithdrawalViewModel,
    navigateBack: () -> Unit,
    navigateAdditionalInformation: () -> Unit,
    navigateEditBalance: () -> Unit,
    navigateEditMethods: () -> Unit,
    accountSettingsConfig: AccountSettingsConfig,
    navigateAddBankAccount: () -> Unit,
    navigateWithdrawalSuccess: () -> Unit,
) {
    // Only the success and additional-info effects lead anywhere from here; every other effect is
    // ignored.
    CollectFlowEffect(viewModel.eventFlow) { effect ->
        when (effect) {
            is WithdrawalEffect.ShowWithdrawalSuccessView -> navigateWithdrawalSuccess()
            is WithdrawalEffect.ShowAdditionalInfo -> navigateAdditionalInformation()
            else -> Unit
        }
    }
    // The error mapper and AppUrls are resolved from Koin. The fragment manager belongs to the
    // fragment hosting this view, and findFragment throws if the view is not inside one.
    WithdrawalScreen(
        viewModel = viewModel,
        errorMessageConverter = get(),
        uiConfig = get(),
        onBackClicked = navigateBack,
        onAdditionalInfoClicked = navigateAdditionalInformation,
        fragmentManager = LocalView.current.findFragment<Fragment>().childFragmentManager,
    )
}
