package app.withdrawal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account3.AccountSettingsConfig
import app.base.BaseViewModel
import app.base.collectWithCallbacks
import app.base.launchWithCallbacks
import app.model.PaymentOption
import app.payment.methods.PaymentMethodItem
import app.usecase.BalanceFetcher
import app.validation.ValidationResult
import app.wallet.model.WithdrawalInfo
import app.withdrawal.model.WithdrawalEvent
import com.pelvevan.domain.models.withdrawal.WithdrawalRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import withdrawal.usecase.CancelWithdrawalUseCase
import withdrawal.usecase.ConfirmWithdrawalUseCase
import withdrawal.usecase.GetWithdrawalStatusUseCase
import app.domain.TransferApi
import validators.DecimalRangeValidator
import java.math.BigDecimal

/**
 * The withdrawal screen's view model: payment methods and pending requests from the withdrawal
 * status, the amount and phone fields, and the confirm and cancel flows. Effects for the
 * fragment's handlers go out on [eventFlow], dialog events for the compose screen on [events].
 */
class WithdrawalViewModel(
    val uiConfig: AccountSettingsConfig,
    val observeBalancesUseCase: BalanceFetcher,
    private val getWithdrawalStatusUseCase: GetWithdrawalStatusUseCase,
    val confirmWithdrawalUseCase: ConfirmWithdrawalUseCase,
    private val cancelWithdrawalUseCase: CancelWithdrawalUseCase,
    private val transferApi: TransferApi,
) : BaseViewModel() {

    val eventFlow = MutableSharedFlow<WithdrawalEffect>()
    val events = MutableSharedFlow<WithdrawalEvent>()

    val minAmountState = MutableLiveData<BigDecimal>(BigDecimal.ZERO)
    val balanceState = MutableLiveData<BigDecimal>(BigDecimal.ZERO)
    val infoMessage = MutableLiveData<WithdrawalEvent.ShowMessage?>(null)

    val isProcessing = MutableLiveData(false)
    val paymentMethodItems = MutableLiveData<List<PaymentMethodItem>>(emptyList())
    val withdrawalRequests = MutableLiveData<List<WithdrawalRequest>>(emptyList())
    val phoneNumberState = MutableLiveData("")
    val formState = MutableLiveData<ValidationResult>(ValidationResult.Valid)
    /** The continue button's state: a method is picked and the amount lies within its range. */
    val isContinueEnabled = MutableLiveData(false)
    internal val screenState = MutableLiveData(WithdrawalViewModelState())
    /** The URL the payment web view shows; null while none is open. */
    val buttonState = MutableLiveData<String?>(null)

    private val amount = MutableLiveData<BigDecimal>(BigDecimal.ZERO)

    init {
        collectWithCallbacks(observeBalancesUseCase.fetchBalance(), onError = LogErrorLambda(), onEach = UpdateBalancesLambda(this))
    }

    /** A failure shown in the screen's withdrawal error dialog, whose retry loads the screen again. */
    private val showError: suspend (Throwable) -> Unit = { events.emit(WithdrawalEvent.ShowError(it)) }

    /** Reloads the payment methods and pending requests, with progress and the withdrawal error dialog. */
    fun observeProgress() {
        launchWithCallbacks(SetFlagReference(this), showError, action = RefreshLambda(this))
    }

    /** Reloads after the data behind the screen changed. */
    fun reloadOnDataRefresh() = observeProgress()

    /** Loads the withdrawal status; a method whose id is [selectedId] stays selected. */
    suspend fun loadPaymentMethods(selectedId: String?) {
        val data = getWithdrawalStatusUseCase()
        paymentMethodItems.value = (data.accounts + data.banks).map {
            PaymentMethodItem(it.id, it.id == selectedId, "", PaymentOption.Withdrawal(it, false), it.id == selectedId)
        }
        withdrawalRequests.value = data.requests.orEmpty().filter { !it.used && !it.requested }
        formState.value = validateAmount()
        isContinueEnabled.value = validateForm()
        screenState.value = screenState.value!!.copy(showCreditCardWarning = data.showCreditCardWarning)
    }

    fun amountChanged(value: BigDecimal) {
        amount.value = value
        formState.value = validateAmount()
        isContinueEnabled.value = validateForm()
    }

    fun phoneNumberChanged(value: String) {
        phoneNumberState.value = value
    }

    fun paymentMethodSelected(item: PaymentMethodItem) {
        paymentMethodItems.value = paymentMethodItems.value.orEmpty().map {
            it.copy(isSelected = it.id == item.id, showInputFields = it.id == item.id)
        }
        formState.value = validateAmount()
        isContinueEnabled.value = validateForm()
    }

    /** A method is selected and the amount lies within its range. */
    fun validateForm(): Boolean = validateAmount() == ValidationResult.Valid

    private fun validateAmount(): ValidationResult {
        val method = paymentMethodItems.value.orEmpty().firstOrNull { it.isSelected }?.paymentMethod
            ?: return ValidationResult.FieldValidState
        return DecimalRangeValidator(method.minAmount, method.maxAmount).validate(amount.value)
    }

    /** Quotes the withdrawal for the selected method and asks the user to confirm it. */
    fun withdrawButtonClicked() {
        val method = paymentMethodItems.value.orEmpty().firstOrNull { it.isSelected } ?: return
        if (!validateForm()) return
        launchWithCallbacks(ToggleReference(this), showError) {
            val info = transferApi.quoteTransfer(amount.value ?: BigDecimal.ZERO, method.paymentMethod.id)
            events.emit(WithdrawalEvent.ConfirmWithdrawal(info))
            eventFlow.emit(WithdrawalEffect.ShowDetailWithdrawalInfo(info))
        }
    }

    fun submitWithdrawal() = withdrawButtonClicked()

    fun confirmWithdrawalButtonClicked(info: WithdrawalInfo) {
        launchWithCallbacks(ToggleReference(this), showError) {
            confirmWithdrawalUseCase(info)
            eventFlow.emit(WithdrawalEffect.ShowWithdrawalSuccessView())
            loadPaymentMethods(null)
        }
    }

    fun confirmationDismissed() {
        launchWithCallbacks(action = ClearEventLambda(this))
    }

    /** Asks for confirmation before cancelling the pending request [id]. */
    fun onCancelRequest(id: Long) {
        viewModelScope.launch { eventFlow.emit(WithdrawalEffect.ShowWithdrawalCancelConfirmation(id)) }
    }

    fun cancelRequestClicked(request: WithdrawalRequest) {
        viewModelScope.launch { events.emit(WithdrawalEvent.ConfirmCancellation(request.id)) }
    }

    fun cancelWithdrawal(id: Long) = cancelWithdrawalRequest(id)

    fun cancelWithdrawalRequest(id: Long) {
        launchWithCallbacks(ToggleReference(this), { events.emit(WithdrawalEvent.ShowCancellationError(it)) }) {
            cancelWithdrawalUseCase(id)
            loadPaymentMethods(null)
        }
    }

    fun cancellationDismissed() = Unit

    /** Opens the pending request's payment page. */
    fun requestReferenceClicked(url: String) {
        buttonState.value = url
        isProcessing.value = true
    }

    fun webViewPageLoaded(url: String) {
        isProcessing.value = false
    }

    fun resultDialogConfirmed() = observeProgress()

    fun resultDialogDismissed() {
        buttonState.value = null
    }

    /**
     * The screen's intents sent as actions: the additional-information click emits the effect
     * that shows the additional information; the other intents reach this view model through
     * their own methods.
     */
    fun onAction(action: WithdrawalAction) {
        when (action) {
            WithdrawalAction.AdditionalInfoClicked -> viewModelScope.launch { EmitLoadingStateLambda(this@WithdrawalViewModel)(this) }
            else -> Unit
        }
    }
}
