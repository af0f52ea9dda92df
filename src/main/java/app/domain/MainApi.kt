package app.domain

import app.account2.AccountBalance
import app.account2.EmployerInfo
import app.account2.Gender
import app.account2.JobInfo2
import app.account2.KbaAnswers
import app.account2.KbaQuestions
import app.account2.PersonalDetails
import app.account2.UserStatus
import app.dto.PersonalInfoDto
import app.limits.AccountLimit
import app.limits.BonusPeriod
import app.limits.LimitData
import app.limits.LimitItem
import app.limits.PlayLimit
import app.model.BankItem
import app.model.CachePolicy
import app.model.MarketingConsents
import app.notifications.Preferences
import kotlinx.coroutines.flow.Flow
import app.observable.NavigationStateFlow
import app.payment.CardDetails
import upload.DocumentUpload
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
    /** The identity (KBA) questions the player must answer. */
    suspend fun getKbaQuestions(): KbaQuestions

    suspend fun sendKbaAnswers(answers: KbaAnswers)

    suspend fun updateAccountLimit(limit: AccountLimit, flag: Boolean): Any?

    suspend fun fetchHistory(): Serializable?

    suspend fun fetchTransaction(id: Long): Any?

    suspend fun fetchStatement(year: Int, from: ZonedDateTime?, to: ZonedDateTime?): Any

    /**
     * The source is required; the destination may be null.
     */
    suspend fun submitTransfer(from: String, to: String?): Any

    /**
     * This returns the wallet id, which is also the user id.
     */
    suspend fun fetchWallet(): Long

    suspend fun fetchAccounts(): Any

    suspend fun requestDocument(id: String): Any?

    suspend fun saveSettings(): Any?

    suspend fun updateLimit(limit: ActiveLimitData): Any?

    fun getSessionId(): String?

    suspend fun fetchOffers(): Any?

    suspend fun fetchQuote(from: String, to: String): Any

    suspend fun fetchPromotions(): Any

    suspend fun setAutoRefresh(enabled: Boolean): Any?

    suspend fun fetchNotifications(): Any

    suspend fun fetchCards(): Any

    suspend fun fetchBeneficiaries(): JobInfo2?

    suspend fun fetchBalanceHistory(): Serializable?

    suspend fun fetchInvoice(id: Long): String

    suspend fun claimWinnings(): Any?

    suspend fun getAccessToken(): String

    suspend fun submitVerificationDocs(): Any?

    fun getUserId(): String?

    /** The logged-in user's id, null when nobody is logged in (the cache refresh's check). */
    suspend fun requestLogout(): Int?

    /** Reloads the logged-in user's status from the server. */
    suspend fun fetchX(): Any

    suspend fun uploadDocuments(
        firstAttachment: DocumentUpload.AttachmentUploadResult?,
        comment: String?,
        secondAttachment: DocumentUpload.AttachmentUploadResult?,
        thirdAttachment: DocumentUpload.AttachmentUploadResult?
    ): Any?

    suspend fun fetchPendingActions(): Any

    suspend fun fetchSupportTickets(): Any

    suspend fun setTermsMode(): Any?

    suspend fun fetchLimitsSummary(): PersonalDetails

    suspend fun fetchStatements(): Serializable?

    suspend fun createTransfer(from: String, to: String, reference: String?, amount: Int?): Any?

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

    suspend fun updateAvatar(): Any?

    suspend fun fetchSession(): Any

    suspend fun refreshBalances(): Any

    suspend fun submitPayment(): Any?

    suspend fun calculateFee(amount: BigDecimal): Serializable?

    suspend fun fetchUserSummary(): Boolean

    suspend fun fetchExchangeRates(): Any

    suspend fun applyLimit(limit: ActiveLimitData): Any?

    suspend fun updateSettingsPreference(): Any?

    suspend fun fetchProfile(): Any

    /**
     * It takes the button state first and the limit-switch action second; submitRequest uses the
     * same button state type.
     */
    suspend fun submitOrder(): Any?

    fun clearCache()

    suspend fun fetchCurrencies(): PersonalInfoDto

    /** The player's balances, one a currency; the active one is selected. */
    suspend fun fetchAccountBalance(): AccountBalance

    /**
     * Key and id are required; value may be null.
     */
    suspend fun fetchPage(key: String, id: Long, value: String?): Any

    fun getRegion(): String?

    fun logMessage(message: String)

    suspend fun fetchDashboard(): Boolean

    suspend fun fetchPageByIndex(index: Int): Any?

    fun getLocale(): String?

    /** The player's open sportsbook bets as an amount with its currency (null when the server gives none). */
    suspend fun fetchExposure(): String?

    val requestQueue: Flow<UserStatus?>

    /** The player's status as it changes (what [requestQueue] holds), as the screens observe it. */
    fun observeUserStatus(): Flow<UserStatus?> = requestQueue

    /** How long the signed-in user's session has lasted, in milliseconds, as it grows. */
    fun observeSessionTimeMillis(): Flow<Long>

    /**
     * The key may be null, but the result is still non-null.
     */
    suspend fun fetchByKey(key: String?): Any

    /**
     * First and last name are required; phone, email and id may be null.
     */
    suspend fun updatePersonalDetails(
        firstName: String,
        lastName: String,
        phone: String?,
        email: String?,
        id: Int?
    ): Any?

    suspend fun submitRequest(): Any?

    /** Changes the account's e-mail address. */
    suspend fun updateEmail(email: String)

    /** The player's limits, one [LimitData] a limit kind. */
    suspend fun fetchLimitsDetail(): List<LimitData>

    /** Saves the periods' amounts of one limit kind. */
    suspend fun setLimit(limit: LimitData)

    /** The documents the account requires, with their review status. */
    suspend fun getRequiredDocuments(): List<DocumentUpload.DocumentRequirement>

    /** Sends the chosen documents (each may be null); the ID goes with its chosen kind's code. */
    suspend fun setRequiredDocuments(
        idDocument: DocumentUpload.AttachmentUploadResult?,
        idDocumentType: String?,
        domiciliationDocument: DocumentUpload.AttachmentUploadResult?,
        paymentDocument: DocumentUpload.AttachmentUploadResult?
    )

    /** The player's communication preferences: the notification types and the channels, each on or off. */
    suspend fun loadPreferences(): Preferences

    /** The player's marketing consents and notification switches, each on or off. */
    suspend fun loadMarketingConsents(): MarketingConsents

    /** Saves the communication preferences' types and channels as given. */
    suspend fun savePreferences(preferences: Preferences)

    /** The documents the player has uploaded, with their review status. */
    suspend fun getPlayerDocuments(): List<documents.DocumentUpload.DocumentRequirement>

    /** Sends the picked files, each in the form field of the document type it is paired with. */
    suspend fun setPlayerDocuments(documents: List<Pair<DocumentUpload.DocumentType, DocumentUpload.AttachmentUploadResult?>>)

    /** The play-limits screen's sections (deposits, loss, exclusions). */
    suspend fun getSyriNo(): List<LimitItem>

    /** The player's bet limits. */
    suspend fun getBetLimits(): List<PlayLimit>

    /** The play limits' summary (the session limit). */
    suspend fun getSimpleSyriNo(): List<PlayLimit>

    /** Sets the max bet amount. */
    suspend fun updateMaxBetLimit(amount: BigDecimal)

    suspend fun deleteMaxBetLimit()

    /** Sets the bet limit of the session period. */
    suspend fun updatePeriodBetLimit(amount: BigDecimal)

    suspend fun deletePeriodBetLimit()

    /** Sets the weekly bet limit. */
    suspend fun updateWeekBetLimit(amount: BigDecimal)

    suspend fun deleteWeekBetLimit()

    /** Sets the session's play-time limit, in minutes. */
    suspend fun updateSessionLimit(minutes: Int)

    suspend fun deleteSessionLimit()

    /** Asks to raise the deposit limits above the set ones. */
    suspend fun request()

    /** Withdraws the request to raise the deposit limits. */
    suspend fun cancelRequest()

    /** Saves a play-limits section's amount for one period through its settings action. */
    suspend fun execute(limit: LimitItem, period: BonusPeriod.LimitPeriodType)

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

    suspend fun submitKyc(firstName: String?, lastName: String?, dob: String?, address: String?): Any?

    suspend fun fetchTaxInfo(): Serializable?

    @Throws(AppError.TwoFactorAuthenticationNeededError::class)
    suspend fun verifyPin(pin: String?): Any

    /** Turns two-factor authentication off. */
    suspend fun disable2fa(): Any

    /**
     * The navigation state flow is returned without suspending, so it can be read from
     * non-coroutine code.
     */
    fun getNavigationState(): NavigationStateFlow

    suspend fun submitCardDetails(card: CardDetails): Any?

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
    suspend fun createTransaction(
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
        comment: String?
    ): Any?

    suspend fun fetchWithdrawals(): EmployerInfo?

    /**
     * Card expiry month and year are nullable Ints, and every bank field may be null.
     */
    suspend fun submitBankDetails(
        accountName: String?,
        accountNumber: String?,
        bankName: String?,
        expiryMonth: Int?,
        expiryYear: Int?,
        branch: String?,
        swift: String?,
        country: String?
    ): Any?

    suspend fun submitTransferRequest(): Any?

    suspend fun uploadDocumentList(list: ArrayList<*>): Any?

    suspend fun calculateTotal(amount: BigDecimal): Serializable?

    fun isOnline(): Boolean

    /**
     * Setting offline mode suspends, while isOnline above reads state synchronously.
     */
    suspend fun setOfflineMode(enabled: Boolean): Any?

    suspend fun fetchLastLogin(): String

    /** Whether this login has logged in on this device before. */
    fun isUserKnown(login: String?): Boolean

    /** Remembers this login as one that has logged in on this device. */
    fun markUserAsKnown(login: String?)

    /** Records that the player accepted the fit-to-play statement. */
    suspend fun acceptFitToPlay()

    /** The password reset code kept for a forced password change, or "" when there is none. */
    fun getResetPasswordCode(): String

    fun clearResetPasswordCode()

    /** Keeps the password of the player who has just logged in, in the secured store. */
    fun savePassword(password: String)

    suspend fun fetchSecurityInfo(): Serializable?

    suspend fun fetchAddresses(): Serializable?

    fun searchTransactions(dataPolicy: CachePolicy): Flow<UserStatus>
}
