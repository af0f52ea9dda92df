package app.domain

import app.account2.Gender
import app.account2.TagCallback
import app.account2.UserStatus
import app.accountsettings.AccountSettingsViewModel
import app.coroutines.deposit.DepositContinuation
import app.account.LoadDataCoroutine
import app.forms.AccountForms.BankDetailsRequest
import app.forms.AccountForms.KycDetails
import app.home.HomeViewModel
import app.valdelor.ui.LimitAction
import app.valdelor.ui.ReaffirmLimitLambda
import app.limits.AccountLimit
import app.limitswitch.LimitSwitchRequestLambda
import app.limitswitch.LimitSwitchStateAction
import app.mainmenu.CardDetailsContinuation
import app.mainmenu.InfoDismissAction
import app.mainmenu.LobbyViewModel
import app.syrino.SyriNoReloadLambda
import app.mainmenu.SendForgotPasswordEmailUseCase
import app.model.BankItem
import app.model.SearchTransactionsLambda
import withdrawal.usecase.TransferContinuation
import app.observable.DataStream
import app.observable.NavigationStateFlow
import app.usecase.UseCaseContinuation
import app.payment.ActionButtonState
import app.payment.CardDetails
import app.payment.PaymentActions.LogoutSuspendLambda
import app.upload.DocumentUpload
import app.validation.ValidationMessageState
import com.pelvevan.app.screens.lobby.w2g.winnings.ClaimWinningsSuspendLambda
import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.SubmitDocumentsRoutine2
import com.pelvevan.app.screens.mainmenu.main.help.upload.SubmitDocumentsRoutine
import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsViewModel.SaveSectionAction
import com.pelvevan.app.screens.terms.main.TermsModeStateLambda
import com.pelvevan.domain.models.AppError
import com.pelvevan.domain.models.transactions.TransactionHistoryFilters
import com.pelvevan.domain.models.user.limits.ActiveLimitData
import java.io.Serializable
import java.math.BigDecimal
import java.time.ZonedDateTime
import java.util.ArrayList

/**
 * Account, payment, limit and document calls. Suspending fetches mostly return non-null Any, while
 * the callback-taking calls return nullable Any. Either way the caller casts the result.
 */
interface MainApi {
    suspend fun updateAccountLimit(limit: AccountLimit, flag: Boolean): Any?

    suspend fun fetchHistory(): Serializable?

    fun fetchTransaction(id: Long, callback: ValidationMessageState): Any?

    suspend fun fetchStatement(year: Int, from: ZonedDateTime?, to: ZonedDateTime?): Any

    /**
     * The source is required; the destination may be null.
     */
    suspend fun submitTransfer(from: String, to: String?): Any

    /**
     * This returns a non-null untyped value; callers cast it.
     */
    suspend fun fetchWallet(): Any

    suspend fun fetchAccounts(): Any

    fun requestDocument(id: String, callback: RequestCallback): Any?

    fun saveSettings(callback: SyriNoReloadLambda): Any?

    fun updateLimit(limit: ActiveLimitData, callback: LimitAction): Any?

    fun getSessionId(): String?

    fun fetchOffers(callback: LobbyViewModel): Any?

    suspend fun fetchQuote(from: String, to: String): Any

    suspend fun fetchPromotions(): Any

    suspend fun setAutoRefresh(enabled: Boolean): Any?

    suspend fun fetchNotifications(): Any

    suspend fun fetchCards(): Any

    suspend fun fetchBeneficiaries(): Any

    suspend fun fetchBalanceHistory(): Serializable?

    suspend fun fetchInvoice(id: Long): Any

    fun claimWinnings(callback: ClaimWinningsSuspendLambda): Any?

    suspend fun getAccessToken(): String

    fun submitVerificationDocs(callback: LoadDataCoroutine): Any?

    fun getUserId(): String?

    fun uploadDocuments(
        firstAttachment: DocumentUpload.AttachmentUploadResult?,
        comment: String?,
        secondAttachment: DocumentUpload.AttachmentUploadResult?,
        thirdAttachment: DocumentUpload.AttachmentUploadResult?,
        callback: SubmitDocumentsRoutine
    ): Any?

    suspend fun fetchPendingActions(): Any

    suspend fun fetchSupportTickets(): Any

    fun setTermsMode(callback: TermsModeStateLambda): Any?

    suspend fun fetchLimitsSummary(): Any

    suspend fun fetchStatements(): Serializable?

    fun createTransfer(from: String, to: String, reference: String?, amount: Int?, callback: TransferContinuation): Any?

    suspend fun fetchRecentActivity(): Any

    /**
     * This is a synchronous check that also accepts null input.
     */
    fun isValidIban(iban: String?): Boolean

    /**
     * Synchronous fire-and-forget call; no result comes back.
     */
    fun logEvent(event: String)

    /**
     * The time is returned as a string, or null.
     */
    fun getLastSyncTime(): String?

    fun updateAvatar(callback: DepositContinuation): Any?

    suspend fun fetchSession(): Any

    suspend fun refreshBalances(): Any

    fun submitPayment(data: AccountSettingsViewModel, callback: SuspendCallback): Any?

    suspend fun calculateFee(amount: BigDecimal): Serializable?

    suspend fun fetchUserSummary(): Any

    suspend fun fetchExchangeRates(): Any

    fun applyLimit(limit: ActiveLimitData, callback: ReaffirmLimitLambda): Any?

    fun updateSettingsPreference(callback: InfoDismissAction): Any?

    suspend fun fetchProfile(): Any

    /**
     * It takes the button state first and the limit-switch action second; submitRequest uses the
     * same button state type.
     */
    fun submitOrder(callback: ActionButtonState, state: LimitSwitchStateAction): Any?

    fun clearCache()

    suspend fun fetchCurrencies(): Any

    /**
     * Key and id are required; value may be null.
     */
    suspend fun fetchPage(key: String, id: Long, value: String?): Any

    fun getRegion(): String?

    fun logMessage(message: String)

    suspend fun fetchDashboard(): Any

    fun fetchPageByIndex(index: Int, callback: SendForgotPasswordEmailUseCase): Any?

    fun getLocale(): String?

    fun getRequestQueue(): DataStream<UserStatus>

    /**
     * The key may be null, but the result is still non-null.
     */
    suspend fun fetchByKey(key: String?): Any

    /**
     * First and last name are required; phone, email and id may be null.
     */
    fun updatePersonalDetails(
        firstName: String,
        lastName: String,
        phone: String?,
        email: String?,
        id: Int?,
        request: SaveSectionAction
    ): Any?

    fun submitRequest(callback: ActionButtonState, request: LimitSwitchRequestLambda): Any?

    suspend fun fetchLimitsDetail(): Serializable?

    suspend fun fetchFilteredHistory(
        page: Int,
        from: ZonedDateTime?,
        to: ZonedDateTime?,
        filters: TransactionHistoryFilters
    ): Any

    /**
     * This returns a nullable Serializable, unlike most fetches here, which return non-null Any.
     */
    suspend fun fetchTransfers(): Serializable?

    suspend fun fetchAlerts(): Any

    suspend fun fetchPaymentMethods(): Any

    suspend fun fetchRewards(): Serializable?

    fun submitKyc(firstName: String?, lastName: String?, dob: String?, address: String?, details: KycDetails): Any?

    suspend fun fetchTaxInfo(): Serializable?

    @Throws(AppError.TwoFactorAuthenticationNeededError::class)
    suspend fun verifyPin(pin: String?): Any

    /**
     * The navigation state flow is returned without suspending, so it can be read from
     * non-coroutine code.
     */
    fun getNavigationState(): NavigationStateFlow

    fun submitCardDetails(card: CardDetails, request: LogoutSuspendLambda, callback: CardDetailsContinuation): Any?

    suspend fun fetchByToken(token: String): Any

    /**
     * This schedules without suspending, and nothing is returned to confirm the schedule.
     */
    fun scheduleRefresh(delay: Long)

    suspend fun fetchLoyalty(): Any

    /**
     * The amount is a BigDecimal so reserved sums avoid binary rounding.
     */
    suspend fun reserveAmount(amount: BigDecimal): Any

    suspend fun fetchDeposits(): Serializable?

    suspend fun fetchSettings(): Any

    suspend fun fetchByReference(reference: String): Any

    /**
     * Every personal field is optional, and the continuation is always the last argument.
     */
    fun createTransaction(
        firstName: String?,
        lastName: String?,
        birthDate: ZonedDateTime?,
        address: String?,
        city: String?,
        postalCode: String?,
        bankItem: BankItem?,
        phone: String?,
        email: String?,
        idNumber: String?,
        gender: Gender?,
        comment: String?,
        callback: UseCaseContinuation
    ): Any?

    suspend fun fetchWithdrawals(): Any

    /**
     * Card expiry month and year are nullable Ints, and every bank field may be null.
     */
    fun submitBankDetails(
        accountName: String?,
        accountNumber: String?,
        bankName: String?,
        expiryMonth: Int?,
        expiryYear: Int?,
        branch: String?,
        swift: String?,
        country: String?,
        details: BankDetailsRequest
    ): Any?

    fun submitTransferRequest(tag: TagCallback, callback: HomeViewModel): Any?

    fun uploadDocumentList(list: ArrayList<*>, callback: SubmitDocumentsRoutine2): Any?

    suspend fun calculateTotal(amount: BigDecimal): Serializable?

    fun isOnline(): Boolean

    /**
     * Setting offline mode suspends, while isOnline above reads state synchronously.
     */
    suspend fun setOfflineMode(enabled: Boolean): Any?

    suspend fun fetchLastLogin(): Any

    suspend fun fetchSecurityInfo(): Serializable?

    suspend fun fetchAddresses(): Serializable?

    fun searchTransactions(callback: SearchTransactionsLambda): DataStream<UserStatus>
}
