package com.pelvevan.app.screens.mainmenu.main.deposit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.window.Dialog
import app.coroutines.deposit.QrCodeDialog
import app.account2.AccountBalance
import app.coroutines.deposit.AmountChangeHandler
import app.coroutines.deposit.CurrencyVisualTransformation
import app.coroutines.deposit.DigitsOnlyAmountFilter
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.AnnotatedString
import app.deposit.ui.amountInput
import app.validation.ValidationResult
import app.currency.ui.CurrencyPicker
import app.payment.methods.PaymentMethodItem
import app.payment.ui.BankCardItem
import app.ui2.getStringResource
import button.PrimaryButton
import com.pelvevan.app.R
import components.DialogWithOptionalText
import kotlinx.coroutines.flow.receiveAsFlow
import theme.AppTheme

/**
 * The deposit screen's body (DepositScreenContent calls it with the fragment's view model): the
 * player's currencies, the primary and the other payment methods as cards, the amount and the
 * deposit button, with the picked method's form fields ([paymentForm]) before the amount and its limits after it. A picked currency becomes the active one; a tapped card is handed to the view
 * model as the picked method; the button is enabled while the view model allows a deposit.
 */
@Composable
fun DepositScreen(viewModel: DepositViewModel, paymentForm: @Composable () -> Unit = {}) {
    val primaryPayments by viewModel.primaryPaymentsState.observeAsState(DepositViewModel.ViewState.LoadingState)
    val secondaryPayments by viewModel.secondaryPaymentsState.observeAsState(DepositViewModel.ViewState.LoadingState)
    val isDepositButtonEnabled by viewModel.isDepositButtonEnabled.observeAsState(false)
    val currencies by viewModel.currencies.observeAsState()
    val selectedPayment by viewModel.selectedPayment.observeAsState()
    val amountStatus by viewModel.balanceStatus.observeAsState(ValidationResult.Valid)
    val onPaymentClicked: (PaymentMethodItem) -> Unit = { viewModel.onAction(DepositAction.PaymentSelected(it)) }
    Column(
        modifier = Modifier.fillMaxWidth().padding(AppTheme.spacing.large),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
    ) {
        CurrencyPicker(currencies) { viewModel.onAction(DepositAction.ChangeActiveCurrency(it)) }
        PaymentMethodList(primaryPayments, onPaymentClicked)
        PaymentMethodList(secondaryPayments, onPaymentClicked)
        paymentForm()
        AmountInputSection(currencies?.items?.firstOrNull { it.selected }, viewModel::onAction)
        // The picked method's limits, in the error colour while the amount is outside them.
        selectedPayment?.let { method ->
            amountInput(
                amountStatus,
                AnnotatedString(getStringResource(R.string.payment_min_limit, method.minAmount.toPlainString())),
                AnnotatedString(method.maxAmount?.let { getStringResource(R.string.payment_max_limit, it.toPlainString()) } ?: ""),
            )
        }
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            textId = R.string.deposit,
            enabled = isDepositButtonEnabled,
            onClick = { viewModel.onAction(DepositAction.Deposit) },
        )
    }
    DepositEventDialog(viewModel)
}

/**
 * The deposit's outcome that the view model sends on its eventChannel, shown as a dialog until it
 * is confirmed: a failure with its title and text (or, with an error, the error's message), a
 * success, a deposit still in progress, or the QR code of a deposit paid by code.
 */
@Composable
fun DepositEventDialog(viewModel: DepositViewModel) {
    var event by remember { mutableStateOf<DepositEvent?>(null) }
    LaunchedEffect(viewModel) { viewModel.eventChannel.receiveAsFlow().collect { event = it } }
    val ok = getStringResource(R.string.ok_button)
    val onConfirm = { event = null }
    when (val shown = event) {
        is DepositEvent.Failure -> if (shown.throwable != null) {
            DialogWithOptionalText(
                description = viewModel.errorMessageConverter.getErrorMessage(LocalContext.current, shown.throwable),
                title = getStringResource(R.string.deposit_not_successful),
                primaryButtonText = ok,
                onPrimaryClick = onConfirm,
            )
        } else {
            DialogWithOptionalText(getStringResource(shown.subtitleId), getStringResource(shown.titleId), ok, onPrimaryClick = onConfirm)
        }
        DepositEvent.Success -> DialogWithOptionalText(
            getStringResource(R.string.deposit_successful_dialog_message),
            getStringResource(R.string.deposit_successful_dialog_title),
            ok,
            onPrimaryClick = onConfirm,
        )
        DepositEvent.Pending, DepositEvent.PendingWithInfo -> DialogWithOptionalText(
            getStringResource(R.string.you_will_receive_a_confirmation_from_the_payment_provider),
            getStringResource(R.string.deposit_in_progress),
            ok,
            onPrimaryClick = onConfirm,
        )
        // A provider that takes the deposit by QR code: its code, address and note until closed.
        is DepositEvent.QrCodeRedirect -> {
            val onClose = {
                event = null
                viewModel.onAction(DepositAction.QRRedirectClosed)
            }
            Dialog(onDismissRequest = onClose) {
                QrCodeDialog(shown.title, shown.message, shown.redirectParams.address, shown.redirectParams.note, onClose)
            }
        }
        else -> Unit
    }
}

/** One list of payment methods as a row of cards; nothing while it loads. */
@Composable
fun PaymentMethodList(state: DepositViewModel.ViewState, onPaymentClicked: (PaymentMethodItem) -> Unit) {
    if (state is DepositViewModel.ViewState.ReadyState) {
        LazyRow(horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium)) {
            items(state.paymentMethods) { BankCardItem(it, onPaymentClicked) }
        }
    }
}

/**
 * The amount field, typed in the [currency]'s smallest unit and shown as an amount of it: digits only
 * (DigitsOnlyAmountFilter), each change handed on as the amount (AmountChangeHandler: "1250" in a
 * two-decimal currency is 12.50).
 */
@Composable
fun AmountInputSection(currency: AccountBalance.Currency2?, onAction: (DepositAction) -> Unit) {
    var amount by remember { mutableStateOf(TextFieldValue("")) }
    OutlinedTextField(
        value = amount,
        onValueChange = DigitsOnlyAmountFilter(AmountChangeHandler({ amount = it }, currency, onAction)),
        visualTransformation = CurrencyVisualTransformation(currency?.kind?.decimals ?: 0, currency?.prefix ?: ""),
        modifier = Modifier.fillMaxWidth(),
        label = { Text(getStringResource(R.string.amount)) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true,
    )
}
