/*
 * Holds the withdrawal screen's state as LiveData and decides whether the continue action is
 * allowed. Construction logs an opening analytics event, starts collecting balances and the user
 * request queue into helper callbacks that receive this instance, and fetches preferences; showing
 * the screen launches the withdrawal data load. Choosing a payment method marks it selected and
 * builds a range validator from its limits. updateContinueEnabled then checks the current amount
 * against that validator, the selection and, when required, a non-zero available balance.
 */
package com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore

import app.analytics2.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.collectWithCallbacks
import app.base.launchWithCallbacks
import app.withdrawal.compose.BalanceUpdater
import app.withdrawal.compose.ErrorLogger
import app.withdrawal.compose.WithdrawalStateLambda
import app.withdrawal.compose.WithdrawalsDataLoader
import com.pelvevan.domain.models.withdrawal.WithdrawalRequest
import app.account3.AccountSettingsConfig
import content.usecase.ProfileUseCase
import app.ui2.requireValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import app.livedata.SingleLiveEvent
import app.payment.methods.PaymentMethodItem
import app.model.AnalyticsEvent
import app.model.PaymentOption
import app.payments.AmountOption
import app.usecase.BalanceFetcher
import app.usecase.DepositRepositoryFactory
import app.session3.UserUseCaseW
import app.validation.ValidationResult
import validators.DecimalRangeValidator
import withdrawal.usecase.CancelWithdrawalUseCase
import withdrawal.usecase.GetWithdrawalHistoryUseCase
import withdrawal.usecase.ConfirmWithdrawalUseCase
import withdrawal.usecase.GetWithdrawalInfoUseCase
import withdrawal.usecase.WithdrawalsDataEnricher
import app.withdrawal.WithdrawalEffect
import java.math.BigDecimal

class WithdrawalViewModel(
    val getWithdrawalInfoUseCase: GetWithdrawalInfoUseCase,
    val confirmWithdrawalUseCase: ConfirmWithdrawalUseCase,
    val performWithdrawalCancelUseCase: CancelWithdrawalUseCase,
    observeBalancesUseCase: BalanceFetcher,
    private val analyticsManager: AnalyticsTracker,
    val getWithdrawalPaymentMethodsUseCase: WithdrawalsDataEnricher,
    val uiConfig: AccountSettingsConfig,
    observeUserStatusUseCase: UserUseCaseW,
    getBankAccountUseCase: DepositRepositoryFactory,
    val withdrawalStatusUseCase: GetWithdrawalHistoryUseCase,
    val getWithdrawalSettingsUseCase: ProfileUseCase,
) : BaseViewModel() {

    /**
     * Written by selectPaymentMethod and read once into a local in updateContinueEnabled, so the
     * null check and the validation use the same instance; null means no method has been chosen
     * yet, which keeps continue disabled.
     */
    @Volatile
    private var selectedPaymentDetails: DecimalRangeValidator? = null
    var pendingJob: Job? = null

    sealed interface Event {

        data object WithdrawalSuccess : Event

        data object Back : Event
        data object AddBankAccount : Event

        data object AdditionalInformation : Event
    }

    // Events
    val events = SingleLiveEvent<Event>()

    // LiveData fields
    val transactionState = MutableLiveData<ValidationResult>(ValidationResult.Valid)
    val balanceAmount = MutableLiveData<AmountOption>(AmountOption.Value(BigDecimal.ZERO))
    val withdrawalHistory = MutableLiveData<List<WithdrawalRequest>>()

    val lastUpdateTime = MutableLiveData<Long>()
    val isContinueEnabled = MutableLiveData(false)
    val isPaymentMethodSelected = MutableLiveData(false)
    val amount = MutableLiveData(BigDecimal.ZERO)
    val availableBalance = MutableLiveData(BigDecimal.ZERO)
    @JvmField
    val refreshEvents = SingleLiveEvent<Long>()

    /**
     * Each call launches a fresh load, so showing the screen again starts another run of the
     * withdrawal data loader.
     */
    override fun onScreenShown() {
        collectStates()
    }

    val pendingActions = MutableSharedFlow<WithdrawalEffect>()

    fun collectStates() {

        // Reports progress to isProcessing and failures to errorEvents
        launchWithCallbacks(
            onProgressChanged = isProcessing::setValue,
            onError = errorEvents::setValue,
            action = WithdrawalsDataLoader(this)
        )
    }

    val isProcessing = MutableLiveData(false)

    /**
     * Starts false, so until it is set updateContinueEnabled ignores the available balance
     * entirely.
     */
    val isBalanceCheckRequired = MutableLiveData(false)
    val errorEvents = SingleLiveEvent<Throwable>()

    val paymentMethods = MutableLiveData<List<PaymentMethodItem>>(emptyList())

    /**
     * Returns the first selected item's payment option, or null when the list is empty, unset or
     * has nothing selected.
     */
    fun getSelectedPaymentDetails(): PaymentOption? {
        return paymentMethods.value?.firstOrNull { it.isSelected }?.paymentMethod
    }

    /** A suggested amount tapped: it becomes the amount, and continue follows it. */
    fun amountSuggestionClicked(amount: BigDecimal) {
        balanceAmount.value = AmountOption.Value(amount)
        updateContinueEnabled()
    }

    /**
     * This does not recompute the continue state; callers need updateContinueEnabled afterwards
     * for the button to reflect the new method.
     */
    fun selectPaymentMethod(paymentMethodItem: PaymentMethodItem) {
        // Every other item is explicitly cleared, so after this call only items whose id matches
        // the tapped one are selected.
        paymentMethods.value = paymentMethods.requireValue().map {
            if (it.id == paymentMethodItem.id)
                it.copy(isSelected = true)
            else it.copy(isSelected = false)
        }
        // The validator is rebuilt from the chosen method's own limits, so switching methods
        // replaces the previous amount range.
        selectedPaymentDetails = DecimalRangeValidator(
            paymentMethodItem.paymentMethod.minAmount,
            paymentMethodItem.paymentMethod.maxAmount
        )
        isPaymentMethodSelected.value = true
    }


    // Update continue button state
    fun updateContinueEnabled(): Boolean {
        // A plain local that shadows the LiveData field of the same name; the field itself is not
        // touched here.
        var isPaymentMethodSelected = false
        val pd = selectedPaymentDetails
        if (pd != null) {
            // The validation result is stored on transactionState, so the UI sees why an amount
            // was rejected even when continue stays disabled.
            transactionState.value = pd.validate(balanceAmount.requireValue().amount)
            val isValid = transactionState.value is ValidationResult.Valid
            isPaymentMethodSelected = isValid && getSelectedPaymentDetails() != null
        }
        // Example: with the check required, a valid method and amount, and an available balance of
        // 0.00, continue is disabled yet the method returns true; a null balance fails the
        // comparison with zero and so follows the selection.
        if (isBalanceCheckRequired.requireValue()) {
            // Compared by value, so a zero of any scale, such as 0.00, counts as empty here.
            if (availableBalance.value?.compareTo(BigDecimal.ZERO) != 0) {
                isContinueEnabled.value = isPaymentMethodSelected
            } else {
                isContinueEnabled.value = false
            }
        } else {
            isContinueEnabled.value = isPaymentMethodSelected
        }
        // Returns the amount-and-selection result, not the final button state, which can differ
        // when the balance check disables continue.
        return isPaymentMethodSelected
    }


    val isVerified = MutableLiveData(false)

    // Initialization block
    init {
        analyticsManager.trackEvent(AnalyticsEvent.WITHDRAWAL_OPENED)
        // Kotlin runs property initializers and init blocks in source order, so placing this block
        // after every field means all LiveData already exist when this instance is handed to the
        // collectors.
        collectWithCallbacks(observeBalancesUseCase.fetchBalance(), onEach = BalanceUpdater(this))

        collectWithCallbacks(
            observeUserStatusUseCase.userRepository.requestQueue,
            onError = ErrorLogger(), onEach = WithdrawalStateLambda(this)
        )


        launchWithCallbacks {
            // The true argument is passed on each construction, so preferences are requested every
            // time this view model is created.
            getWithdrawalSettingsUseCase.contentRepository.fetchPreferences(true)
        }
    }

}
