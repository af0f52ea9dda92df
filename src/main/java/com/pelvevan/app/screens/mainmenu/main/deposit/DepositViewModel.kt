/*
 * Runs a deposit screen. It loads payment methods, tracks the chosen method, amount and phone
 * input, validates them, starts a deposit and then polls the deposit's status. Screen state is
 * exposed as LiveData and Compose state, one-shot effects go through SingleLiveEvent, and deposit
 * outcomes go through buffered channels. selectPaymentMethod installs the amount range validator
 * that updateSubmitEnabled needs, and startDeposit only proceeds when updateSubmitEnabled passes.
 * handleDepositResult stores depositRequestId and bankId, which checkDepositStatus later reads
 * while polling. Many branches depend on Brand.current() or its ordinal, so each brand can take a
 * different path.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit

import kotlinx.coroutines.Dispatchers
import app.usecase.DepositPaymentMethodsUseCase
import app.usecase.DepositRepositoryFactory as GetFioBankAccountUseCase
import app.usecase.DepositUseCase as GetLastDepositAmountUseCase
import app.usecase.BalanceFetcher as ObserveRealBalancesUseCase
import app.usecase.RefreshBalanceUseCase as UpdateBalancesUseCase
import app.payments.AmountOption
import app.analytics2.AnalyticsTracker as AnalyticsManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.launchWithCallbacks as launchBg
import app.base.collectWithCallbacks as launchObserve
import app.betting.Brand
import com.pelvevan.app.screens.otp.OTPData
import com.pelvevan.domain.models.AppError
import com.pelvevan.domain.models.BankId
import com.pelvevan.domain.models.deposit.DepositRequestId
import com.pelvevan.domain.models.deposit.DepositSource
import com.pelvevan.domain.models.withdrawal.PaymentFormData
import app.account3.AccountSettingsConfig as AccountLoginUIConfig
import app.account3.AppUrls
import coroutineutils.launchCatching
import app.account2.AccountBalance as CurrencyList
import app.navigation2.NavigationEventChannel as DeeplinkProvider
import app.deposit.model.Account as FIOBankAccount
import depositusecase.DeleteQuickDepositDetailsUseCase
import deposit.GgPokerDeposit as DepositGGPokerUseCase
import deposit.DepositRedirectRequester as DepositRequestReturnUseCase
import deposit.DepositRedirectRequester.Companion.requestPaymentRedirect
import depositusecase.GetDepositStatusUseCase
import depositusecase.GetSavedDepositBankDetailsUseCase
import depositusecase.LastDepositInputUseCase
import deposit.DepositContext as LogDepositEventUseCase
import deposit.DepositStatusResolver as StartDepositProcessUseCase
import app.errors.ErrorMessageMapper as ErrorMessageConverter
import app.livedata.SingleLiveEvent
import java.math.BigDecimal
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.ui2.requireValue
import app.model.AnalyticsEvent
import app.model.PaymentOption
import app.payment.methods.PaymentMethodItem
import ui.toggle.BooleanListener as QuickDepositNotifierUseCase
import kotlinx.coroutines.CoroutineScope
import settingsusecase.ClearLastSelectedPaymentMethodId
import app.session3.UserRepositoryProvider as GetCurrenciesUseCase
import settingsusecase.GetLastSelectedPaymentMethodId
import app.session3.RefreshWorker as SetActiveCurrencyUseCase
import settingsusecase.SetLastSelectedPaymentMethodId
import app.itemlist.SheetPosition as SidebarPosition
import app.userstatus.UserStatusProvider
import app.auth3.UserRepositoryHolder as Observe2FANeededUseCase
import app.coroutines.deposit.DepositContinuation
import app.validation.ValidationResult
import validators.DecimalRangeValidator as AmountRangeValidator
import validators.PhoneNumberValidator

/**
 * analyticsManager is not stored as a property, so it can only be used during construction, which
 * is where init uses it.
 */
class DepositViewModel(
    private val isPhoneRequired: Boolean,
    private val startDepositProcessUseCase: StartDepositProcessUseCase,
    private val depositGGPokerUseCase: DepositGGPokerUseCase,
    private val quickDepositNotifier: QuickDepositNotifierUseCase,
    analyticsManager: AnalyticsManager,
    private val observeUserValidatorStatusUseCase: Observe2FANeededUseCase,
    private val getDepositPaymentMethodsUseCase: DepositPaymentMethodsUseCase,
    getLastDepositAmount: GetLastDepositAmountUseCase,
    private val logDepositEventUseCase: LogDepositEventUseCase,
    private val uiConfig: AccountLoginUIConfig,
    getBankAccountUseCase: GetFioBankAccountUseCase,
    private val userStatusProvider: UserStatusProvider,
    private val depositRequestReturnUseCase: DepositRequestReturnUseCase,
    private val deeplinkProvider: DeeplinkProvider,
    private val getDepositStatusUseCase: GetDepositStatusUseCase,
    private val getLastSelectedPaymentMethodId: GetLastSelectedPaymentMethodId,
    private val setLastSelectedPaymentMethodId: SetLastSelectedPaymentMethodId,
    val clearLastSelectedPaymentMethodId: ClearLastSelectedPaymentMethodId,
    private val deleteQuickDepositDetailsUseCase: DeleteQuickDepositDetailsUseCase,
    private val getSavedDepositBankDetailsUseCase: GetSavedDepositBankDetailsUseCase,
    val lastDepositInputUseCase: LastDepositInputUseCase,
    private val getCurrenciesUseCase: GetCurrenciesUseCase,
    private val setActiveCurrencyUseCase: SetActiveCurrencyUseCase,
    private val updateBalancesUseCase: UpdateBalancesUseCase,
    private val observeBalancesUseCase: ObserveRealBalancesUseCase,
    private val reusableScope: CoroutineScope,
    val errorMessageConverter: ErrorMessageConverter,
) : BaseViewModel() {

    // Carries one-shot Effect values for the screen. onAction, selectPaymentMethod,
    // checkDepositStatus and handleDepositResult all send to it.
    val effectChannel = SingleLiveEvent<Effect>()
    // Gets a Unit each time deeplinkProvider.events emits.
    val retryChannel = SingleLiveEvent<Unit>()
    // Written only by updateSubmitEnabled, and from inside a launched coroutine, so it can be set
    // after that method has already returned its value.
    val isDepositButtonEnabled = MutableLiveData(false)

    // Holds the amount validator's last result. It stays Valid until a payment method has been
    // selected.
    val balanceStatus = MutableLiveData<ValidationResult>(ValidationResult.Valid)
    // Starts at zero. setDepositAmount switches it to AmountOption.Empty when the input is null.
    val depositAmount = MutableLiveData<AmountOption>(AmountOption.Value(BigDecimal.ZERO))
    // Recomputed in selectPaymentMethod from isDepositLocked and isAmountValid, apart from
    // updateSubmitEnabled.
    val isSubmitEnabled = MutableLiveData(true)
    val isAmountError = MutableLiveData(false)
    val rationaleEventChannel = SingleLiveEvent<Throwable>()

    // Follows the progress of refreshPaymentMethods. init also forces it to false whenever the
    // request queue emits.
    val isPaymentsLoading = MutableLiveData(false)
    // init sets this flag and isSavedDetailsVisible from the sheet position, and always to
    // opposite values.
    val isManualEntryVisible = MutableLiveData(true)
    val isSavedDetailsVisible = MutableLiveData(true)
    val selectedPayment = MutableLiveData<PaymentOption?>(null)
    val paymentMethods = MutableLiveData<List<PaymentMethodItem>>(emptyList())
    // Both lists stay in LoadingState until loadPaymentMethods splits the items between them.
    val primaryPaymentsState = MutableLiveData<ViewState>(ViewState.LoadingState)
    val secondaryPaymentsState = MutableLiveData<ViewState>(ViewState.LoadingState)

    val isFormLoading = MutableLiveData(false)
    val isDepositLocked = MutableLiveData(false)
    val isAmountValid = MutableLiveData(true)
    val searchQuery = MutableLiveData<String>()
    // Null until loadPaymentMethods finds no saved bank details, then false. startDeposit ORs it
    // with isDepositInProgress before passing it on.
    val isOtpRequired = MutableLiveData<Boolean?>(null)
    val currencies = MutableLiveData<CurrencyList>()

    // Passed to resolveDepositStatus together with phoneNumberInput, so both phone sources reach
    // the use case.
    val phoneNumberField: MutableState<String> = mutableStateOf("")
    // With BUFFERED capacity, send suspends only once the buffer is full.
    val eventChannel = Channel<DepositEvent>(Channel.BUFFERED)
    val navigationChannel = Channel<DepositEffect>(Channel.BUFFERED)
    var isPendingDeposit = false
    // Used only in updateSubmitEnabled, for Betsson methods that have a phone field. There the
    // input is checked after AppUrls.phoneCodePrefix is put in front of it.
    val amountLimits = PhoneNumberValidator(11, "^6(.*)", true)
    val phoneValidationStatus = MutableLiveData<ValidationResult>(ValidationResult.Valid)

    // Empty until handleDepositResult stores the id from an in-progress or ready status.
    // checkDepositStatus queries with whatever value is here.
    private var depositRequestId: DepositRequestId = DepositRequestId("")
    // Stays at -1 until a DepositReady result sets it. Status branch 8 of checkDepositStatus reads
    // it.
    private var bankId: BankId = BankId(-1L)

    // Sent to requestPaymentRedirect in status branch 8.
    private var depositSuccessParameters: Map<String, String> = mapOf()

    val isDepositInProgress = MutableLiveData(false)
    val savedBankDetails = MutableLiveData<FIOBankAccount>()
    val phoneNumberInput = MutableLiveData<String>("")

    // Set true when a deposit is handed off to an in-progress or web-view effect, and false on
    // each terminal status.
    private var isAmountErrorFlag = false
    var isDepositHandled = false

    // @Volatile makes a write visible to readers on other threads. While it is null,
    // updateSubmitEnabled reports that no deposit is possible.
    @Volatile
    private var amountValidator: AmountRangeValidator? = null

    init {
        if (Brand.current() == Brand.Betsson) {
            // Betsson starts at zero. If the background read returns a stored last input, that
            // value replaces zero; a null result keeps zero.
            var initialAmount: AmountOption = AmountOption.Value(BigDecimal.ZERO)
            launchBg(onError = ::showErrorDialog) {
                lastDepositInputUseCase.get()?.let {
                    initialAmount = AmountOption.Value(it)
                    depositAmount.value = initialAmount
                }
            }
            depositAmount.value = initialAmount
        }
        // Logged once for each view model instance.
        analyticsManager.trackEvent(AnalyticsEvent.Deposit)
        // Each emission clears the loading flag, but only if it is currently set.
        launchObserve(observeUserValidatorStatusUseCase.userRepository.requestQueue) {
            if (isPaymentsLoading.value == true) isPaymentsLoading.value = false
        }
        // The bottom horizontal sheet shows saved details and hides manual entry; every other
        // position does the reverse.
        when (uiConfig.sheetPosition) {
            SidebarPosition.BOTTOM_HORIZONTAL_SHEET -> {
                isManualEntryVisible.value = false
                isSavedDetailsVisible.value = true
            }

            else -> {
                isManualEntryVisible.value = true
                isSavedDetailsVisible.value = false
            }
        }
        // Any emission from the user status flow unlocks deposits.
        launchObserve(userStatusProvider.flow) {
            isDepositLocked.value = false
        }
        launchObserve(deeplinkProvider.events) {
            retryChannel.send(Unit)
        }
        // Brands are told apart by their declaration order.
        when (Brand.current().ordinal) {
            // Ordinal 0 also refreshes balances. The refresh runs in reusableScope, so clearing
            // this view model does not cancel it once started.
            0 -> {
                launchBg(onError = ::showErrorDialog) {
                    currencies.value = getCurrenciesUseCase.repository.fetchAccountBalance()
                    reusableScope.launchCatching(onError = { showErrorDialog(it) }) {
                        updateBalancesUseCase.refreshBalance()
                    }
                }
            }

            else -> {
                launchBg(onError = ::showErrorDialog) {
                    currencies.value = getCurrenciesUseCase.repository.fetchAccountBalance()
                }
            }
        }
    }

    // Reloads payment methods each time the screen is shown. A pending DepositSuccess event is
    // cleared so the same event is not handled again on the next show.
    override fun onScreenShown() {
        refreshPaymentMethods()
        when (Brand.current().ordinal) {
            // Ordinal 1 always resets the form on a pending DepositSuccess.
            1 -> if (deeplinkProvider.currentEvent is DeeplinkProvider.NavigationEvent.DepositSuccess) {
                resetDepositForm()
                deeplinkProvider.clearEvent(DeeplinkProvider.NavigationEvent.DepositSuccess)
            }

            // Ordinal 2 clears the event, and resets the form only when the brand is also Betsson.
            2 -> if (deeplinkProvider.currentEvent is DeeplinkProvider.NavigationEvent.DepositSuccess) {
                if (Brand.current() == Brand.Betsson) {
                    resetDepositForm()
                }
                deeplinkProvider.clearEvent(DeeplinkProvider.NavigationEvent.DepositSuccess)
            }
        }
    }

    fun onAction(action: DepositAction) {
        when (action) {
            is DepositAction.ChangeActiveCurrency -> {
                val currency = action.currency
                // Shows the global progress indicator while the currency switch runs.
                launchBg(onProgressChanged = ::setGlobalProgressVisibility) {
                    setActiveCurrencyUseCase.refreshAfterDelay(currency.id)
                }
            }

            DepositAction.Deposit -> startDeposit()
            is DepositAction.PaymentClicked -> launchBg {
                // Only the bottom horizontal sheet reacts, by going back; other layouts do
                // nothing.
                if (uiConfig.sheetPosition == SidebarPosition.BOTTOM_HORIZONTAL_SHEET) {
                    effectChannel.send(Effect.Back)
                }
            }

            is DepositAction.ChangeAmount -> setDepositAmount(action.newAmount)
            is DepositAction.PaymentSelected -> selectPaymentMethod(action.payment)
            DepositAction.QRRedirectClosed -> launchBg {
                effectChannel.send(Effect.UpdateDetails)
            }

            DepositAction.PaymentInfoClosed -> launchBg {
                effectChannel.send(Effect.DepositCancelled)
            }
        }
    }

    // Info-modal methods only open a details effect and leave the selection and validator
    // unchanged. The keys are built from bankId: a bankId of 12 gives
    // "deposit_method_information_modal.title_12". The currency is the one marked selected, or
    // null.
    fun selectPaymentMethod(paymentMethodItem: PaymentMethodItem) {
        val method = paymentMethodItem.paymentMethod
        if (method.isInfoModal) {
            effectChannel.send(
                Effect.PaymentDetails(
                    title = "deposit_method_information_modal.title_${method.bankId}",
                    description = "deposit_method_information_modal.text_${method.bankId}",
                    minAmount = method.minAmount,
                    maxAmount = method.maxAmount,
                    currency = currencies.value?.items?.firstOrNull { it.selected },
                )
            )
            return
        }

        // Exactly the item with a matching id becomes selected. Selecting "b" from items "a", "b",
        // "c" leaves only "b" flagged. requireValue needs a non-null list, which the initial
        // emptyList provides.
        val updated = paymentMethods.requireValue().map { current ->
            current.copy(isSelected = current.id == paymentMethodItem.id)
        }
        paymentMethods.value = updated

        // Persisted so that loadPaymentMethods can restore this choice later.
        launchBg(onError = ::showErrorDialog) {
            setLastSelectedPaymentMethodId(paymentMethodItem.id)
        }
        selectedPayment.value = method
        // Rebuilt from the updated list so that its isSelected flags match the new selection.
        secondaryPaymentsState.value = ViewState.ReadyState(
            paymentMethods.value?.filter {
                it.paymentMethod.isPrimary == false && it.paymentMethod.code != "paycrypto"
            } ?: emptyList()
        )
        // Each selection replaces the range validator with the method's limits before the form is
        // checked again.
        amountValidator = AmountRangeValidator(method.minAmount, method.maxAmount)
        updateSubmitEnabled()
        isSubmitEnabled.value = !isDepositLocked.requireValue() && isAmountValid.requireValue()
    }

    fun startDeposit() {
        // updateSubmitEnabled returns true only with a validator, a valid amount, a selected
        // option and a valid phone. The non-null assertions below depend on that.
        if (!updateSubmitEnabled()) return
        launchBg(onProgressChanged = ::setGlobalProgressVisibility, onError = ::showErrorDialog) {
            val selectedBankId = BankId(selectedPaymentOption()!!.bankId)
            val paymentCode = selectedPaymentOption()!!.code
            // GG_POKER_BANK_ID (-2) goes to a separate use case, whose result is sent straight to
            // eventChannel.
            if (selectedBankId.value != GG_POKER_BANK_ID) {
                // An empty amount is passed as zero. The flag is true when either a deposit is in
                // progress or OTP is required.
                val result = startDepositProcessUseCase.resolveDepositStatus(
                    depositAmount.requireValue().amountOrZero,
                    selectedBankId.value,
                    paymentCode,
                    isDepositInProgress.value == true || isOtpRequired.value == true,
                    isPhoneRequired,
                    phoneNumberField.value,
                    phoneNumberInput.value,
                )
                // No redirect title or message is given here, so a QR redirect from this path
                // carries empty strings.
                handleDepositResult(result, selectedBankId, null, null)
            } else {
                when (val result = depositGGPokerUseCase.depositWithGgPoker(depositAmount.requireValue().amountOrZero)) {
                    is DepositGGPokerUseCase.DepositResult.Error ->
                        eventChannel.send(DepositEvent.Failure(throwable = result.throwable))

                    DepositGGPokerUseCase.DepositResult.Success -> eventChannel.send(DepositEvent.Success)
                }
            }
        }
    }

    // Polls the status of the stored deposit request. Branch 1 and any thrown error schedule
    // another check after DEPOSIT_STATUS_UPDATE_MILLS. Each retry launches a new coroutine, so
    // repeated polling does not deepen the call stack.
    fun checkDepositStatus() {
        launchBg(onError = { retryDepositStatusCheck() }) {
            // Statuses are told apart by their declaration order.
            when (getDepositStatusUseCase(depositRequestId).ordinal) {
                // These ordinals end the deposit as a plain failure.
                0, 3, 6, 9 -> {
                    isAmountErrorFlag = false
                    eventChannel.send(DepositEvent.Failure())
                }

                1 -> retryDepositStatusCheck()
                // On success, Betsson also resets the form. Saved quick-deposit details are
                // deleted on the IO dispatcher before Success is sent, and methods are reloaded
                // when a phone is required.
                2 -> {
                    if (Brand.current() == Brand.Betsson) {
                        resetDepositForm()
                    }
                    isAmountErrorFlag = false
                    withContext(Dispatchers.IO) {
                        savedBankDetails.value?.let { deleteQuickDepositDetailsUseCase(it.id) }
                    }
                    eventChannel.send(DepositEvent.Success)
                    if (isPhoneRequired) {
                        refreshPaymentMethods()
                    }
                }

                4 -> {
                    isAmountErrorFlag = false
                    eventChannel.send(DepositEvent.Failure(2132017556, 2132017555))
                }

                5 -> {
                    isAmountErrorFlag = false
                    eventChannel.send(DepositEvent.Failure(2132017558, 2132017557))
                }

                // PendingWithInfo is sent only for bank 177 under Betsafe; every other case gets
                // Pending.
                7 -> {
                    isAmountErrorFlag = false
                    val selectedBankId: BankId? = selectedPaymentOption()?.bankId?.let(::BankId)
                    if (selectedBankId != null && selectedBankId.value == 177L && Brand.current() == Brand.Betsafe) {
                        eventChannel.send(DepositEvent.PendingWithInfo)
                    } else {
                        eventChannel.send(DepositEvent.Pending)
                    }
                }

                8 -> {
                    // Uses the bankId stored by the DepositReady branch, or -1 if no such result
                    // arrived. A null HTML response becomes a failure.
                    val html = depositRequestReturnUseCase.requestPaymentRedirect(bankId.value, depositRequestId.value, depositSuccessParameters)
                    if (html != null) {
                        effectChannel.send(Effect.WebView(html, depositRequestId, bankId))
                    } else {
                        eventChannel.send(DepositEvent.Failure())
                    }
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    // Waits 2000 ms, then starts a fresh status check.
    private suspend fun retryDepositStatusCheck() {
        delay(DEPOSIT_STATUS_UPDATE_MILLS)
        checkDepositStatus()
    }

    fun refreshPaymentMethods() {
        // Progress drives isPaymentsLoading and errors go to rationaleEventChannel. The work
        // itself is done by DepositContinuation, built with this view model.
        launchBg(onProgressChanged = isPaymentsLoading::setValue, onError = rationaleEventChannel::setValue) {
            DepositContinuation(this@DepositViewModel)()
        }
    }

    suspend fun loadPaymentMethods() {
        val methods = getDepositPaymentMethodsUseCase.loadDepositPaymentMethods(uiConfig.includeInactivePaymentMethods)
        // Ordinals 1 and 2 each drop one bank id from the list; other brands keep every method.
        val filteredMethods = when (Brand.current().ordinal) {
            1 -> methods.filter { it.bankId.value.toInt() != 194 }
            2 -> methods.filter { it.bankId.value.toInt() != 259 }
            else -> methods
        }
        // Each item's id is the method id as a string, so stored selection ids are compared as
        // strings.
        paymentMethods.value = filteredMethods.map { method ->
            PaymentMethodItem(
                method.id.toString(),
                PaymentOption.Deposit(method, uiConfig.depositHint),
                hasPhone(method.formData),
            )
        }

        // Saved bank details are looked up only for the first method's bank. If there are none,
        // quick deposit is switched off and OTP is marked not required.
        val firstBankId = paymentMethods.value?.firstOrNull()?.paymentMethod?.bankId?.let(::BankId)
        var savedDetails: List<FIOBankAccount>? = null
        if (firstBankId != null) {
            savedDetails = getSavedDepositBankDetailsUseCase(firstBankId)
        }
        if (!savedDetails.isNullOrEmpty()) {
            savedBankDetails.value = savedDetails.first()
        } else {
            quickDepositNotifier.setValue(false)
            isOtpRequired.value = false
        }

        // A stored id that no longer matches any item is ignored.
        if (uiConfig.restoreLastSelectedPaymentMethod) {
            val lastSelectedId = getLastSelectedPaymentMethodId()
            if (lastSelectedId != null) {
                paymentMethods.requireValue()
                    .firstOrNull { it.id == lastSelectedId }
                    ?.also { selectedMethod ->
                        selectPaymentMethod(selectedMethod)
                    }
            }
        }

        // For ordinal 0, the first "netcommerce" method is selected. This runs after the restore
        // step and overrides it.
        for (item in paymentMethods.requireValue()) {
            if (Brand.current().ordinal == 0 && item.paymentMethod.code == "netcommerce") {
                selectPaymentMethod(item)
                break
            }
        }

        // "paycrypto" is always primary, whatever its isPrimary value. An item whose isPrimary is
        // null and whose code is not "paycrypto" ends up in neither list.
        primaryPaymentsState.value = ViewState.ReadyState(
            paymentMethods.value?.filter {
                it.paymentMethod.isPrimary == true || it.paymentMethod.code == "paycrypto"
            } ?: emptyList()
        )
        secondaryPaymentsState.value = ViewState.ReadyState(
            paymentMethods.value?.filter {
                it.paymentMethod.isPrimary == false && it.paymentMethod.code != "paycrypto"
            } ?: emptyList()
        )
    }

    private fun hasPhone(formData: List<PaymentFormData>?): Boolean {
        val brandOrdinal = Brand.current().ordinal
        // For ordinals 0 and 2, any form data counts as having a phone. Other brands need a field
        // whose lowercased type contains "phone_number", so "Phone_Number_Mobile" matches.
        if (brandOrdinal == 0 || brandOrdinal == 2) return !formData.isNullOrEmpty()
        return formData?.any {
            it.type?.lowercase()?.contains(FIELD_TYPE_PHONE) == true
        } ?: false
    }

    // Taken from the isSelected flags in paymentMethods, not from selectedPayment.
    fun selectedPaymentOption(): PaymentOption? =
        paymentMethods.value?.firstOrNull { it.isSelected }?.paymentMethod

    suspend fun handleDepositResult(
        result: StartDepositProcessUseCase.DepositStatus,
        selectedBankId: BankId,
        redirectTitle: String?,
        redirectMessage: String?,
    ) {
        when (result) {
            is StartDepositProcessUseCase.DepositStatus.OtherError -> {
                val error = result.throwable
                // For ordinal 2, a network error without a message gets a messageId before the
                // dialog shows it.
                if (Brand.current().ordinal == 2 &&
                    error is AppError.NetworkError &&
                    error.message.isNullOrEmpty()
                ) {
                    error.messageId = 2132017575
                }
                eventChannel.send(DepositEvent.Failure())
                showErrorDialog(error)
                isAmountErrorFlag = false
            }

            StartDepositProcessUseCase.DepositStatus.DepositError -> {
                isAmountErrorFlag = false
                eventChannel.send(DepositEvent.Failure())
            }

            is StartDepositProcessUseCase.DepositStatus.DepositInProgress -> {
                // The request id is kept when a phone is required. A selected method with an exact
                // "phone_number" field goes to the OTP screen with the amount, or zero, and
                // returns early, so isAmountErrorFlag is left unchanged.
                val inProgressEffect = Effect.DepositInProgress(selectedBankId, result.depositRequestId)
                if (isPhoneRequired) {
                    depositRequestId = result.depositRequestId
                }
                if (selectedPayment.value?.formData?.any { it.type == FIELD_TYPE_PHONE } == true) {
                    depositRequestId = result.depositRequestId
                    val amount = depositAmount.value?.amount ?: BigDecimal.ZERO
                    val otpData = OTPData(
                        amount,
                        selectedBankId,
                        depositRequestId.value,
                        selectedPaymentOption()?.displayName,
                        phoneNumberInput.value ?: "",
                    )
                    effectChannel.send(Effect.OTPScreen(otpData))
                    return
                }
                isAmountErrorFlag = true
                effectChannel.send(inProgressEffect)
            }

            is StartDepositProcessUseCase.DepositStatus.DepositReady -> {
                // Stores the request and bank ids that later status polling and redirect requests
                // use.
                depositRequestId = result.depositRequestId
                bankId = BankId(selectedPaymentOption()!!.bankId)
                isAmountErrorFlag = true
                effectChannel.send(Effect.DepositWebView(depositRequestId, result.depositSource, bankId))
            }

            is StartDepositProcessUseCase.DepositStatus.QRRedirect -> eventChannel.send(
                DepositEvent.QrCodeRedirect(result.redirectParams, redirectTitle ?: "", redirectMessage ?: "")
            )

            is StartDepositProcessUseCase.DepositStatus.Deeplink -> effectChannel.send(Effect.Deeplink(result.deepLinkUrl))
        }
    }

    fun setDepositAmount(amount: BigDecimal?) {
        // Revalidates right away, so the button state follows each amount change.
        depositAmount.value =
            if (amount != null) AmountOption.Value(amount) else AmountOption.Empty

        updateSubmitEnabled()
    }

    fun resetDepositForm() {
        // Clears the amount, the stored input, the stored selection id, selectedPayment and the
        // phone input. The isSelected flags in paymentMethods are left as they were.
        launchBg(onError = ::showErrorDialog) {
            depositAmount.value = AmountOption.Value(BigDecimal.ZERO)
            lastDepositInputUseCase.clear()
            clearLastSelectedPaymentMethodId()
            selectedPayment.value = null
            phoneNumberInput.value = ""
        }
    }

    // Returns whether a deposit may start and publishes the phone and amount validation results.
    // With no validator, meaning no method selected yet, it always returns false.
    fun updateSubmitEnabled(): Boolean {
        val hasPhoneField = selectedPayment.value?.formData?.any { it.type == FIELD_TYPE_PHONE } == true
        // Phone validation applies only to Betsson methods that have an exact "phone_number"
        // field; otherwise the phone counts as valid.
        phoneValidationStatus.value = if (Brand.current() == Brand.Betsson && hasPhoneField) {
            amountLimits.validate(AppUrls.phoneCodePrefix + phoneNumberInput.value.toString())
        } else {
            ValidationResult.Valid
        }
        val isPhoneValid = phoneValidationStatus.value == ValidationResult.Valid
        val validator = amountValidator
        var canDeposit = true
        if (validator != null) {
            balanceStatus.value = validator.validate(depositAmount.requireValue().amount)
            if (balanceStatus.value !is ValidationResult.Valid || selectedPaymentOption() == null || !isPhoneValid) {
                canDeposit = false
            }
        } else {
            canDeposit = false
        }
        // The button LiveData is updated in a coroutine, while the result is returned at once.
        launchBg(onError = ::showErrorDialog) {
            isDepositButtonEnabled.value = canDeposit
        }
        return canDeposit
    }

    // One-shot events for the screen to act on, sent through effectChannel.
    sealed interface Effect {
        data object AddBankAccount : Effect

        data object AdditionalInformation : Effect

        data object Back : Effect

        data class Deeplink(val deeplink: String) : Effect

        data object DepositCancelled : Effect

        data class DepositInProgress(
            val bankId: BankId,
            val depositRequestId: DepositRequestId,
        ) : Effect

        data class DepositInProgressSuccess(
            val depositRequestId: DepositRequestId,
            val bankId: BankId,
            val depositSuccessParameters: Map<String, String>,
        ) : Effect

        data class DepositWebView(
            val depositRequestId: DepositRequestId,
            val depositSource: DepositSource,
            val bankId: BankId,
        ) : Effect

        data class OTPScreen(val otpData: OTPData) : Effect

        data class PaymentDetails(
            val title: String,
            val description: String,
            val minAmount: BigDecimal,
            val maxAmount: BigDecimal?,
            val currency: CurrencyList.Currency2?,
        ) : Effect

        data object UpdateDetails : Effect

        data class WebView(
            val html: String,
            val depositRequestId: DepositRequestId,
            val bankId: BankId,
        ) : Effect
    }

    // Content state of the primary and secondary method lists.
    sealed interface ViewState {
        data object LoadingState : ViewState
        data class ReadyState(val paymentMethods: List<PaymentMethodItem>) : ViewState
    }

    override fun onCleared() {
        super.onCleared()
        // Drops any pending DepositSuccess event so that a later screen does not act on it.
        deeplinkProvider.clearEvent(DeeplinkProvider.NavigationEvent.DepositSuccess)
    }

    companion object {
        /**
         * Matched exactly in handleDepositResult and updateSubmitEnabled, but as a substring of
         * the lowercased type in hasPhone.
         */
        const val FIELD_TYPE_PHONE = "phone_number"
        /**
         * Delay between deposit status polls, in milliseconds.
         */
        const val DEPOSIT_STATUS_UPDATE_MILLS = 2000L
        /**
         * A selected method with this bankId is routed to the GG Poker deposit flow instead of the
         * usual deposit process.
         */
        const val GG_POKER_BANK_ID = -2L
    }
}
