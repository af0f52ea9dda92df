/*
 * Serves the account's MainApi calls. Most members wrap a single UserApi request, turning domain
 * values into request DTOs and DTO answers into domain models; others read or write small
 * preference stores. Status data enters through fetchRemoteStatus, which stores each fetched
 * status before publishing it. searchTransactions and fetchWallet can be answered from the stored
 * copy, while fetchSession and fetchExchangeRates drop it. Members with no route throw
 * UnsupportedOperationException, most of them through notServed. The private top-level mappers at
 * the end build UserStatus and PersonalDetails from their DTOs.
 */
package app.repository

import android.content.SharedPreferences
import app.account2.EmployerInfo
import app.account2.Gender
import app.account2.JobInfo2
import app.account2.KbaAnswers
import app.account2.KbaQuestions
import app.account2.KbaQuestionsItem
import app.account2.PersonalDetails
import app.account2.PersonalInfoField
import app.account2.PlayerTimeout
import app.account2.UserStatus
import app.account2.AgeCategory
import app.account2.AccountBalance
import app.account3.AccountSettingsConfig
import app.api2.UserApi
import app.domain.MainApi
import app.dto.DisablePlayerUntilRequest
import app.dto.SetActiveCurrencyRequest
import app.network.dto.ChangeEmailDto
import app.dto.DownloadW2gFormRequest
import app.dto.ChannelDto
import app.dto.CommunicationPreferences2Dto
import app.dto.CommunicationPreferencesRequestDto
import app.dto.NotificationTypeDto
import app.notifications.Channel
import app.notifications.NotificationType
import app.notifications.Preferences
import app.dto.Enable2faDataDto
import app.dto.GetTransactionSummaryRequest
import app.network.util.DateFormats
import app.network.util.MultipartParts
import okhttp3.MultipartBody
import app.dto.GetW2gFormsRequest
import app.dto.NullablePersonalInfoFieldDto
import app.dto.PersonalDetailsDto
import app.dto.PersonalInfoDto
import app.dto.SendKbaAnswersItem
import app.dto.SendKbaAnswersRequest
import app.dto.UpdateAddressRequest
import app.dto.UpdateEmployerInfoRequest
import app.dto.UpdateJobInfoRequest
import app.dto.UpdatePersonalInfoRequest
import app.dto.UpdatePhoneRequest
import app.dto.UserStatusDto
import app.limits.AccountLimit
import app.limits.BonusPeriod
import app.limits.LimitData
import app.dto.SetUserLimitRequest
import app.dto.SetSessionLimitRequest
import app.dto.SetWeekBetLimitRequest
import app.dto.SetBetLimitRequest
import mappers.toLimits
import mappers.toLimit
import mappers.toLimitItem
import app.limits.LimitItem
import app.limits.PlayLimit
import app.model.BankItem
import app.model.CachePolicy
import app.model.MarketingConsents
import app.observable.NavigationStateFlow
import app.payment.CardDetails
import app.preferences.AbstractStringStore
import app.preferences.BooleanFlagStoreBase
import app.preferences.BooleanPreference
import app.preferences.BooleanStoreBase
import app.preferences.DispatchedNullableStringPreference
import app.preferences.LanguageSetting
import app.preferences.LimitsShownStoreBase
import app.preferences.LongStoreBase
import app.preferences.SessionMillisStoreBase
import app.preferences.UserStatusStoreBase
import app.resource.networkBoundFlow
import app.userstatus.UserStatusProvider
import com.pelvevan.domain.models.AppError
import com.pelvevan.domain.models.transactions.TransactionHistoryFilters
import com.pelvevan.domain.models.user.UserCanPlayStatus
import com.pelvevan.domain.models.user.UserValidatorStatus
import com.pelvevan.domain.models.user.limits.ActiveLimitData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import testing.TestingProvider
import upload.DocumentUpload
import java.io.Serializable
import java.math.BigDecimal
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList

/**
 * The player's account data: [MainApi] through the Retrofit [UserApi] and the stores that
 * PreferencesDefinitions hands in (the DEFAULT preferences first, the SECURED ones last). The
 * latest user status is kept in [userStatusStore] and published through [userStatusProvider].
 */
internal class UserRepositoryImpl(
    private val userApi: UserApi,
    private val preferences: SharedPreferences,
    private val userStatusStore: UserStatusStoreBase,
    private val userSessionMillisStore: SessionMillisStoreBase,
    private val appSessionMillisStore: LongStoreBase,
    private val justLoggedInStore: BooleanFlagStoreBase,
    private val lastSelectedPaymentIdStore: DispatchedNullableStringPreference,
    private val fitToPlayAcceptedStore: BooleanPreference,
    private val userStatusProvider: UserStatusProvider,
    private val limitsShownStore: LimitsShownStoreBase,
    private val languageSelectionStore: LanguageSetting,
    private val onboardingStatusStore: AbstractStringStore,
    private val testingProvider: TestingProvider,
    private val reverificationFlagStore: BooleanStoreBase,
    private val accountSettingsConfig: AccountSettingsConfig,
    private val securedPreferences: SharedPreferences,
) : MainApi {

    /**
     * Created once per repository and handed out by getNavigationState, so every caller of this
     * instance shares the same flow.
     */
    private val navigationState = NavigationStateFlow()

    // --- user status ---

    override val requestQueue: Flow<UserStatus?>
        get() = userStatusProvider.flow

    /** Counts from the session's start, kept in [userSessionMillisStore] until log-out clears it; ticks each second. */
    override fun observeSessionTimeMillis(): Flow<Long> = flow {
        // The first collection in a session writes now as the start, and later collections reuse
        // it, so the count carries on rather than restarting. For example, a stored start of
        // 1,000,000 ms read at 1,065,000 ms emits 65,000.
        val start = userSessionMillisStore.get() ?: System.currentTimeMillis().also { userSessionMillisStore.put(it) }
        // The first value is emitted at once. The loop ends only when the collector cancels, since
        // delay is a cancellation point.
        while (true) {
            // Each value is computed from the clock rather than counted, so a late tick still
            // reports the true elapsed time.
            emit(System.currentTimeMillis() - start)
            delay(1000)
        }
    }

    /**
     * The remote source fetches, stores and publishes a fresh status. The cache source republishes
     * the stored status to userStatusProvider before returning it, so subscribers see a cached
     * status too; null means nothing is stored. Which source runs, and in what order, is decided
     * by networkBoundFlow from dataPolicy.
     */
    override fun searchTransactions(dataPolicy: CachePolicy): Flow<UserStatus> = networkBoundFlow(
        getFromRemote = { fetchRemoteStatus() },
        getFromCache = { userStatusStore.get()?.also(userStatusProvider::setState) },
        dataPolicy = dataPolicy,
    )

    /** The user id of the cached status, or of a fresh one when none is cached. */
    override suspend fun fetchWallet(): Long =
        userStatusStore.get()?.id ?: fetchRemoteStatus().id

    /** Drops the cached status, so the next read fetches the new session's user. */
    override suspend fun fetchExchangeRates(): Any = userStatusStore.clear()

    /** True when no user status is stored (no saved user to restore). */
    override suspend fun fetchDashboard(): Boolean = userStatusStore.get() == null

    /** Clears what belongs to the logged-out user. */
    override suspend fun fetchSession(): Any {
        // Removes what belongs to the logged-out player, so the next player starts without the
        // cached status or the previous payment choice.
        userStatusStore.clear()
        // With the start gone, the next observeSessionTimeMillis collection stores a new start and
        // counts from zero.
        userSessionMillisStore.clear()
        lastSelectedPaymentIdStore.clear()
        return Unit
    }

    /**
     * Reads the status last handed to userStatusProvider, not the store; it gives null when no
     * status or id is held.
     */
    override fun getUserId(): String? = userStatusProvider.current()?.id?.toString()

    /** The same user identifier as [getUserId], which the stored PIN id is hashed with. */
    override fun getSessionId(): String? = getUserId()

    /**
     * Here, online means only that the provider holds a status; no network check is made.
     */
    override fun isOnline(): Boolean = userStatusProvider.current() != null

    /**
     * The Long id is narrowed with toInt, which keeps only its low 32 bits. The result is null
     * when no status is held.
     */
    override suspend fun requestLogout(): Int? = userStatusProvider.current()?.id?.toInt()

    /**
     * Goes to the server whatever is cached, and the answer is stored and published like any
     * remote fetch.
     */
    override suspend fun fetchX(): Any = fetchRemoteStatus()

    /**
     * The single path by which a remote status comes in. The answer is mapped, then written to the
     * store before the provider publishes it, so a subscriber reacting to the new state already
     * finds it stored.
     */
    private suspend fun fetchRemoteStatus(): UserStatus =
        userApi.getStatus().toUserStatus().also {
            userStatusStore.put(it)
            userStatusProvider.setState(it)
        }

    // --- stored flags and strings ---

    override suspend fun setOfflineMode(enabled: Boolean): Any? = justLoggedInStore.put(enabled)

    override suspend fun setAutoRefresh(enabled: Boolean): Any? = reverificationFlagStore.put(enabled)

    /** The selected language code, empty when none is selected. */
    override suspend fun getAccessToken(): String = languageSelectionStore.get().orEmpty()

    /**
     * The reference is stored as the selected language, which getAccessToken then reads back.
     */
    override suspend fun fetchByReference(reference: String): Any = languageSelectionStore.put(reference)

    /** The stored onboarding status, empty when onboarding was never finished. */
    override suspend fun fetchLastLogin(): String = onboardingStatusStore.get().orEmpty()

    /**
     * The token is stored as the onboarding status, which fetchLastLogin reads back.
     */
    override suspend fun fetchByToken(token: String): Any = onboardingStatusStore.put(token)

    /**
     * logEvent and logMessage both go to the same testingProvider.log, so events and messages are
     * not told apart there.
     */
    override fun logEvent(event: String) = testingProvider.log(event)

    override fun logMessage(message: String) = testingProvider.log(message)

    override fun getNavigationState(): NavigationStateFlow = navigationState

    /**
     * Only the exposure's formatted value with its currency is kept; the result is null when the
     * answer carries none.
     */
    override suspend fun fetchExposure(): String? = userApi.getSportsbookExposure().valueWithCurrency

    /** Makes the currency [id] the player's active one. */
    override suspend fun fetchTransaction(id: Long): Any? = userApi.setActiveCurrency(SetActiveCurrencyRequest(id))

    // --- account calls ---

    @Throws(AppError.TwoFactorAuthenticationNeededError::class)
    override suspend fun verifyPin(pin: String?): Any {
        // Turns two-factor authentication on with the given pin, which may be null.
        val response = userApi.updateAuthentication(Enable2faDataDto(enable = true, pin = pin))
        // An answer that still requires a pin becomes TwoFactorAuthenticationNeededError, so the
        // caller can ask for a pin and call again with it. Any other answer is returned as it
        // came.
        if (response.pinRequired == true) throw AppError.TwoFactorAuthenticationNeededError
        return response
    }

    /**
     * Turning two-factor authentication off sends no pin.
     */
    override suspend fun disable2fa(): Any = userApi.updateAuthentication(Enable2faDataDto(enable = false, pin = null))

    override suspend fun updateAccountLimit(limit: AccountLimit, flag: Boolean): Any? {
        // Each consent goes out as 1 or 0 through toFlag, and a null consent stays null instead of
        // becoming 0. For example, email true and sms false send emailMarketing 1 and smsMarketing
        // 0. Bets, winning and payment notifications are sent as null.
        userApi.updateCommunicationSettings(
            CommunicationPreferencesRequestDto(
                emailMarketing = limit.email?.toFlag(),
                betsNotifications = null,
                winningNotifications = null,
                paymentNotifications = null,
                playerProfiling = limit.smartMail?.toFlag(),
                pushNotifications = limit.push?.toFlag(),
                phoneMarketing = limit.call?.toFlag(),
                smsMarketing = limit.sms?.toFlag(),
                brandMarketing = limit.massMail?.toFlag(),
                thirdParty = limit.thirdParty?.toFlag(),
            )
        )
        // With flag set, the cached status is dropped, so fetchWallet and the cache side of
        // searchTransactions find nothing stored and the next status has to come from the server.
        if (flag) userStatusStore.clear()
        return Unit
    }

    /** Disables the player for the period [id], confirmed with the password [key]. */
    override suspend fun fetchPage(key: String, id: Long, value: String?): Any =
        userApi.disablePlayerUntil(DisablePlayerUntilRequest(password = key, message = value, period = id.toString()))

    /**
     * The v3 personal info goes through toPersonalDetails, which leaves out fields that have no
     * value.
     */
    override suspend fun fetchLimitsSummary(): PersonalDetails = userApi.getPersonalInfoV3().toPersonalDetails()

    /** The personal info fields with their edit flags. */
    override suspend fun fetchCurrencies(): PersonalInfoDto = userApi.getPersonalInfoV2()

    /** The player's currencies with their balances; each ISO code names its coin. */
    override suspend fun fetchAccountBalance(): AccountBalance = AccountBalance(
        userApi.getCurrencies().currencies.map {
            // Currency.valueOf throws IllegalArgumentException when an ISO code has no matching
            // constant, and that fails the whole call.
            AccountBalance.Currency2(it.id, it.isoCode, AccountBalance.Currency.valueOf(it.isoCode), it.balance, it.isActive, it.prefix, it.postfix)
        }
    )

    /** The W-2G form of the bet [id], Base64-encoded. */
    override suspend fun fetchInvoice(id: Long): String = userApi.uploadW9File(DownloadW2gFormRequest(id)).files.first()

    /**
     * The segments are copied into an ArrayList so the result has a Serializable type, as the
     * return type requires.
     */
    override suspend fun fetchAddresses(): Serializable? = ArrayList(userApi.getSegments())

    /**
     * birthDate is sent as an ISO local date (yyyy-MM-dd), which drops time and zone; provinceId
     * is the id of the BankItem passed in.
     */
    override suspend fun createTransaction(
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
    ): Any? = userApi.updatePersonalInfo(
        // LoginUseCase passes middle name, address, city, province, phone, password, SSN, gender
        // and zip in these positions.
        UpdatePersonalInfoRequest(
            dateOfBirth = birthDate?.format(DateTimeFormatter.ISO_LOCAL_DATE),
            address = city,
            city = postalCode,
            postalCode = comment,
            phoneNumber = phone,
            firstName = firstName,
            lastName = lastName,
            provinceId = bankItem?.id,
            socialSecurityNumber = idNumber,
            password = email,
            gender = gender?.name,
            middleName = address,
        )
    )

    /**
     * Question ids, texts and possible answers are copied one to one, in the order the server
     * gives.
     */
    override suspend fun getKbaQuestions(): KbaQuestions = KbaQuestions(
        ArrayList(userApi.getKbaQuestions().questions.map { KbaQuestionsItem(it.questionId, it.question, it.possibleAnswers) })
    )

    /**
     * Only the question id and the selected answer id of each answer are sent.
     */
    override suspend fun sendKbaAnswers(answers: KbaAnswers) = userApi.submitKbaQuestions(
        SendKbaAnswersRequest(answers.kbaAnswers.map { SendKbaAnswersItem(it.questionId, it.selectedAnswerId) })
    )

    /**
     * Each job field is read from its value wrapper. isPolitician comes as a string: "true" in any
     * case gives true, any other text gives false, and a missing value stays null.
     */
    override suspend fun fetchBeneficiaries(): JobInfo2? = userApi.getJobInfo().let {
        JobInfo2(
            isPolitician = it.isPolitician.value?.toBoolean(),
            citizenship = it.citizenship.value,
            jobCategory = it.jobCategory.value,
            jobDescription = it.jobDescription.value,
            jobDetailedDescription = it.jobDetailedDescription.value,
        )
    }

    /**
     * The four arguments fill UpdateJobInfoRequest in the order given; fetchBeneficiaries reads
     * the same job info back.
     */
    override suspend fun submitKyc(firstName: String?, lastName: String?, dob: String?, address: String?): Any? =
        userApi.updateJobInfo(UpdateJobInfoRequest(firstName, lastName, dob, address))

    /**
     * provinceId and countryId arrive as strings. A value that does not parse as a number becomes
     * null instead of failing the call.
     */
    override suspend fun fetchWithdrawals(): EmployerInfo? = userApi.getEmployerInfo().let {
        EmployerInfo(
            name = it.name.value,
            streetAddress = it.streetAddress.value,
            city = it.city.value,
            provinceId = it.provinceId.value?.toLongOrNull(),
            countryId = it.countryId.value?.toIntOrNull(),
            postalCode = it.postalCode.value,
            businessPhoneNumber = it.businessPhoneNumber.value,
            businessPhoneExtension = it.businessPhoneExtension.value,
        )
    }

    /**
     * The eight arguments fill UpdateEmployerInfoRequest in the order given; fetchWithdrawals
     * reads the employer info back.
     */
    override suspend fun submitBankDetails(
        accountName: String?,
        accountNumber: String?,
        bankName: String?,
        expiryMonth: Int?,
        expiryYear: Int?,
        branch: String?,
        swift: String?,
        country: String?
    ): Any? = userApi.updateEmployerInfo(
        UpdateEmployerInfoRequest(accountName, accountNumber, bankName, expiryMonth, expiryYear, branch, swift, country)
    )

    /**
     * The five arguments fill UpdateAddressRequest in the order given.
     */
    override suspend fun updatePersonalDetails(firstName: String, lastName: String, phone: String?, email: String?, id: Int?): Any? =
        userApi.changeAddress(UpdateAddressRequest(firstName, lastName, phone, email, id))

    override suspend fun submitTransfer(from: String, to: String?): Any =
        userApi.changePhoneNumber(UpdatePhoneRequest(from, to))

    /**
     * from and to are passed on as the caller wrote them, and this method does not format them.
     */
    override suspend fun fetchQuote(from: String, to: String): Any =
        userApi.fetchTransactionSummary(GetTransactionSummaryRequest(from, to))

    /**
     * The request's second field is null here; the year and the optional bounds select the forms.
     */
    override suspend fun fetchStatement(year: Int, from: ZonedDateTime?, to: ZonedDateTime?): Any =
        userApi.getW2gTaxes(GetW2gFormsRequest(year, null, from, to))

    override suspend fun setTermsMode(): Any? = userApi.acceptTerms()

    // --- known logins and fit-to-play ---

    override fun isUserKnown(login: String?): Boolean =
        login != null && login in preferences.getStringSet(KEY_KNOWN_USERS, emptySet()).orEmpty()

    /**
     * A null login is ignored. known + login builds a new set instead of changing the one
     * getStringSet returned, which SharedPreferences does not allow to be modified. Adding a login
     * that is already present leaves the set as it was.
     */
    override fun markUserAsKnown(login: String?) {
        if (login == null) return
        val known = preferences.getStringSet(KEY_KNOWN_USERS, emptySet()).orEmpty()
        preferences.edit().putStringSet(KEY_KNOWN_USERS, known + login).apply()
    }

    /**
     * This class only ever stores true here; nothing in it sets the flag back.
     */
    override suspend fun acceptFitToPlay() {
        fitToPlayAcceptedStore.put(true)
    }

    override fun getResetPasswordCode(): String =
        securedPreferences.getString(KEY_RESET_PASSWORD_CODE, null).orEmpty()

    /**
     * Removes the same secured key that getResetPasswordCode reads, so a later read gives an empty
     * code.
     */
    override fun clearResetPasswordCode() {
        securedPreferences.edit().remove(KEY_RESET_PASSWORD_CODE).apply()
    }

    /**
     * The password is stored under this file's KEY_PASSWORD in the secured preferences, a
     * different key from the one DataRepository keeps its saved login password under.
     */
    override fun savePassword(password: String) {
        securedPreferences.edit().putString(KEY_PASSWORD, password).apply()
    }

    override suspend fun updateEmail(email: String) = userApi.changeEmail(ChangeEmailDto(email))

    // --- members that no code of the app calls and that no UserApi route answers ---

    private fun notServed(name: String): Nothing =
        throw UnsupportedOperationException("MainApi.$name: no caller and no UserApi route")

    /**
     * Each of these members throws UnsupportedOperationException that names the member, so calling
     * one fails at run time.
     */
    override suspend fun fetchHistory(): Serializable? = notServed("fetchHistory")
    override suspend fun fetchAccounts(): Any = notServed("fetchAccounts")
    override suspend fun requestDocument(id: String): Any? = notServed("requestDocument")
    override suspend fun saveSettings(): Any? = notServed("saveSettings")
    override suspend fun updateLimit(limit: ActiveLimitData): Any? = notServed("updateLimit")
    override suspend fun fetchOffers(): Any? = notServed("fetchOffers")
    override suspend fun fetchPromotions(): Any = notServed("fetchPromotions")
    override suspend fun fetchNotifications(): Any = notServed("fetchNotifications")
    override suspend fun fetchCards(): Any = notServed("fetchCards")
    override suspend fun fetchBalanceHistory(): Serializable? = notServed("fetchBalanceHistory")
    override suspend fun claimWinnings(): Any? = notServed("claimWinnings")
    override suspend fun submitVerificationDocs(): Any? = notServed("submitVerificationDocs")
    override suspend fun uploadDocuments(
        firstAttachment: DocumentUpload.AttachmentUploadResult?,
        comment: String?,
        secondAttachment: DocumentUpload.AttachmentUploadResult?,
        thirdAttachment: DocumentUpload.AttachmentUploadResult?
    ): Any? = notServed("uploadDocuments")
    override suspend fun fetchPendingActions(): Any = notServed("fetchPendingActions")
    override suspend fun fetchSupportTickets(): Any = notServed("fetchSupportTickets")
    override suspend fun fetchStatements(): Serializable? = notServed("fetchStatements")
    override suspend fun createTransfer(from: String, to: String, reference: String?, amount: Int?): Any? = notServed("createTransfer")
    override suspend fun fetchRecentActivity(): Any = notServed("fetchRecentActivity")
    override fun isValidIban(iban: String?): Boolean = notServed("isValidIban")
    override fun getLastSyncTime(): String? = notServed("getLastSyncTime")
    override suspend fun updateAvatar(): Any? = notServed("updateAvatar")
    override suspend fun refreshBalances(): Any = notServed("refreshBalances")
    override suspend fun submitPayment(): Any? = notServed("submitPayment")
    override suspend fun calculateFee(amount: BigDecimal): Serializable? = notServed("calculateFee")
    override suspend fun fetchUserSummary(): Boolean = notServed("fetchUserSummary")
    override suspend fun applyLimit(limit: ActiveLimitData): Any? = notServed("applyLimit")
    override suspend fun updateSettingsPreference(): Any? = notServed("updateSettingsPreference")
    override suspend fun fetchProfile(): Any = notServed("fetchProfile")
    override suspend fun submitOrder(): Any? = notServed("submitOrder")
    override fun clearCache() = notServed("clearCache")
    override fun getRegion(): String? = notServed("getRegion")
    override suspend fun fetchPageByIndex(index: Int): Any? = notServed("fetchPageByIndex")
    override fun getLocale(): String? = notServed("getLocale")
    override suspend fun fetchByKey(key: String?): Any = notServed("fetchByKey")
    override suspend fun submitRequest(): Any? = notServed("submitRequest")
    // A limit kind is named in the API by its type's name in lower case (deposit_limit, ...).
    override suspend fun fetchLimitsDetail(): List<LimitData> =
        userApi.getSyriNoDetail().limits.mapNotNull { dto ->
            LimitData.LimitType.entries.firstOrNull { it.name.equals(dto.id, ignoreCase = true) }
                ?.let { type -> LimitData(type, dto.toLimits()) }
        }

    // A field's id names its document type and its values the kinds of document it may be; "uploaded"
    // means in review and "accepted" verified.
    override suspend fun getRequiredDocuments(): List<DocumentUpload.DocumentRequirement> =
        userApi.getRequiredDocuments().fields.orEmpty().map { field ->
            DocumentUpload.DocumentRequirement(
                type = DocumentUpload.DocumentType.entries.firstOrNull { it.jsonField == field.id } ?: DocumentUpload.DocumentType.UNKNOWN,
                status = when (field.status) {
                    "uploaded" -> DocumentUpload.Status.IN_REVIEW
                    "accepted" -> DocumentUpload.Status.VERIFIED
                    else -> DocumentUpload.Status.UNVERIFIED
                },
                requiredUploads = field.values.orEmpty().map { DocumentUpload.RequiredDocument(code = it.id) }
            )
        }

    // Each file goes in the form field of its type; the ID's kind goes in "<id field>_type".
    override suspend fun setRequiredDocuments(
        idDocument: DocumentUpload.AttachmentUploadResult?,
        idDocumentType: String?,
        domiciliationDocument: DocumentUpload.AttachmentUploadResult?,
        paymentDocument: DocumentUpload.AttachmentUploadResult?
    ) {
        // Builds a form-data multipart body. Each attachment that is not null becomes a file part,
        // and null ones are skipped.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        listOfNotNull(idDocument, domiciliationDocument, paymentDocument).forEach { body.addPart(with(MultipartParts) { it.fileFormDataPart() }) }
        // The type field is added only when the ID file itself is sent, so a type without a file
        // is dropped. An ID whose jsonField is X adds a part named X_type.
        if (idDocument != null && idDocumentType != null) {
            body.addFormDataPart(idDocument.info.jsonField + "_type", idDocumentType)
        }
        // MultipartBody.Builder.build throws IllegalStateException when no part was added, so a
        // call with no attachments fails before any request is sent.
        userApi.uploadRequiredDocument(body.build())
    }

    /**
     * Notification types and channels are copied, in the order the server gives, into the
     * ArrayLists that Preferences holds.
     */
    override suspend fun loadPreferences(): Preferences =
        userApi.getCommunicationPreferencesV3().let { dto ->
            Preferences(
                ArrayList(dto.notificationTypes.map { NotificationType(it.code, it.enabled) }),
                ArrayList(dto.channels.map { Channel(it.id, it.name, it.enabled) })
            )
        }

    /**
     * Every consent flag of the v2 answer is copied by name into MarketingConsents,
     * newsletterMaster included.
     */
    override suspend fun loadMarketingConsents(): MarketingConsents =
        userApi.getCommunicationPreferencesV2().let { dto ->
            MarketingConsents(
                emailMarketing = dto.emailMarketing,
                betsNotifications = dto.betsNotifications,
                winningNotifications = dto.winningNotifications,
                paymentNotifications = dto.paymentNotifications,
                playerProfiling = dto.playerProfiling,
                pushNotifications = dto.pushNotifications,
                smsMarketing = dto.smsMarketing,
                phoneMarketing = dto.phoneMarketing,
                newsletterMaster = dto.newsletterMaster,
                brandMarketing = dto.brandMarketing,
                thirdParty = dto.thirdParty,
            )
        }

    override suspend fun savePreferences(preferences: Preferences) {
        // Sends back each notification type's code and each channel's id and name, with the
        // enabled flag of each.
        userApi.updateCommunicationPreferencesV2(
            CommunicationPreferences2Dto(
                notificationTypes = preferences.types.map { NotificationTypeDto(it.code, it.enabled) },
                channels = preferences.channels.map { ChannelDto(it.id, it.name, it.enabled) },
            )
        )
    }

    // A document's type id names its document type; its state is "accepted", "declined" or else in review.
    override suspend fun getPlayerDocuments(): List<documents.DocumentUpload.DocumentRequirement> =
        userApi.getPlayerDocumentsStatus().map { entry ->
            documents.DocumentUpload.DocumentRequirement(
                type = DocumentUpload.DocumentType.entries.firstOrNull { it.jsonField == entry.id } ?: DocumentUpload.DocumentType.UNKNOWN,
                status = when (entry.state) {
                    "accepted" -> documents.DocumentUpload.DocumentUploadStatus.ACCEPTED
                    "declined" -> documents.DocumentUpload.DocumentUploadStatus.DECLINED
                    else -> documents.DocumentUpload.DocumentUploadStatus.UPLOADED
                },
                files = null,
                createdAt = entry.dateUploaded,
            )
        }

    // Each picked file goes in the form field of its type (the type it was copied for).
    override suspend fun setPlayerDocuments(documents: List<Pair<DocumentUpload.DocumentType, DocumentUpload.AttachmentUploadResult?>>) {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        // The document type in each pair is not read here, and a null file is skipped.
        documents.forEach { (_, file) ->
            file?.let { body.addPart(with(MultipartParts) { it.fileFormDataPart() }) }
        }
        // As with setRequiredDocuments, an empty list or a list of null files leaves the body
        // without parts, and build then throws IllegalStateException.
        userApi.uploadRequiredDocument(body.build())
    }

    /**
     * Limits that toLimitItem turns into null are dropped from the list.
     */
    override suspend fun getSyriNo(): List<LimitItem> =
        userApi.getSyriNo().limits.mapNotNull { it.toLimitItem() }

    override suspend fun getBetLimits(): List<PlayLimit> = userApi.getBetLimits().map { it.toLimit() }

    override suspend fun getSimpleSyriNo(): List<PlayLimit> =
        userApi.getSyriNoSummary().limits.map { it.toLimit() }

    // limit_action: 0 sets the limit, 1 removes it.
    override suspend fun updateMaxBetLimit(amount: BigDecimal) {
        userApi.setMaxBetAmount(SetBetLimitRequest(limitAmount = amount, limitAction = 0))
    }

    override suspend fun deleteMaxBetLimit() {
        // Removal sends no amount, only the action.
        userApi.setMaxBetAmount(SetBetLimitRequest(limitAction = 1))
    }

    override suspend fun updatePeriodBetLimit(amount: BigDecimal) {
        userApi.setPeriodLimit(SetBetLimitRequest(limitAmount = amount, limitAction = 0))
    }

    override suspend fun deletePeriodBetLimit() {
        userApi.setPeriodLimit(SetBetLimitRequest(limitAction = 1))
    }

    override suspend fun updateWeekBetLimit(amount: BigDecimal) =
        userApi.setBetLimit(SetWeekBetLimitRequest(limitAmount = amount, limitAction = 0))

    /**
     * Removing the week limit still sends an amount of zero together with action 1.
     */
    override suspend fun deleteWeekBetLimit() =
        userApi.setBetLimit(SetWeekBetLimitRequest(limitAmount = BigDecimal.ZERO, limitAction = 1))

    /**
     * The period is in minutes, and action 0 sets it.
     */
    override suspend fun updateSessionLimit(minutes: Int) =
        userApi.setSessionInterruptLimit(SetSessionLimitRequest(period = minutes, limitAction = 0))

    /**
     * Removal sends a period of 0 with action 1.
     */
    override suspend fun deleteSessionLimit() =
        userApi.setSessionInterruptLimit(SetSessionLimitRequest(period = 0, limitAction = 1))

    override suspend fun request() = userApi.requestBgcExceed()

    /**
     * Always throws, so callers cannot withdraw the request that request sends.
     */
    override suspend fun cancelRequest(): Unit =
        throw UnsupportedOperationException("MainApi.cancelRequest: no UserApi route withdraws the request")

    /**
     * The setting is named by limit.action, or by limit.id when action is null.
     */
    override suspend fun execute(limit: LimitItem, period: BonusPeriod.LimitPeriodType) {
        // toPlainString avoids exponent notation, so 1E+3 is sent as "1000". A null amount leaves
        // every period null.
        val amount = limit.amount?.toPlainString()
        // The amount goes only into the field of the chosen period and the others stay null. For
        // example, a WEEKLY limit of 50.00 sends week "50.00" with day and month null.
        userApi.performSettingActionWithOptions(
            limit.action ?: limit.id,
            SetUserLimitRequest(
                day = amount.takeIf { period == BonusPeriod.LimitPeriodType.DAILY },
                week = amount.takeIf { period == BonusPeriod.LimitPeriodType.WEEKLY },
                month = amount.takeIf { period == BonusPeriod.LimitPeriodType.MONTHLY },
            )
        )
    }

    override suspend fun setLimit(limit: LimitData) {
        // Only BonusPeriod.LimitItem entries count. For each period the first item of that period
        // gives the amount, and a period with no item is sent as null.
        val items = limit.items.filterIsInstance<BonusPeriod.LimitItem>()
        fun amountOf(period: BonusPeriod.LimitPeriodType) =
            items.firstOrNull { it.periodType == period }?.amount?.toPlainString()
        // The setting is named by the limit type's name in lower case, the same naming that
        // fetchLimitsDetail matches ids by.
        userApi.performSettingActionWithOptions(
            limit.type.name.lowercase(),
            SetUserLimitRequest(
                day = amountOf(BonusPeriod.LimitPeriodType.DAILY),
                week = amountOf(BonusPeriod.LimitPeriodType.WEEKLY),
                month = amountOf(BonusPeriod.LimitPeriodType.MONTHLY),
            )
        )
    }
    /**
     * The page number and the two filter flags are sent as their toString forms. For example, page
     * 2 with deposits only sends "2", "true" and "false".
     */
    override suspend fun fetchFilteredHistory(
        page: Int,
        from: ZonedDateTime?,
        to: ZonedDateTime?,
        filters: TransactionHistoryFilters
    ): Any = userApi.getTransactions(
        // One page of the history, between two calendar days (as the summary sends them) and of
        // the selected kinds; an open bound is left out.
        mapOf(
            "page" to page.toString(),
            "date_from" to from?.format(DateFormats.DATE_FORMATTER),
            "date_to" to to?.format(DateFormats.DATE_FORMATTER),
            "deposit" to filters.deposit.toString(),
            "withdraw" to filters.withdraw.toString(),
        ).filterValues { it != null }
    )
    /**
     * Each of these members throws UnsupportedOperationException through notServed as well.
     */
    override suspend fun fetchTransfers(): Serializable? = notServed("fetchTransfers")
    override suspend fun fetchAlerts(): Any = notServed("fetchAlerts")
    override suspend fun fetchPaymentMethods(): Any = notServed("fetchPaymentMethods")
    override suspend fun fetchRewards(): Serializable? = notServed("fetchRewards")
    override suspend fun fetchTaxInfo(): Serializable? = notServed("fetchTaxInfo")
    override suspend fun submitCardDetails(card: CardDetails): Any? = notServed("submitCardDetails")
    override fun scheduleRefresh(delay: Long) = notServed("scheduleRefresh")
    override suspend fun fetchLoyalty(): Any = notServed("fetchLoyalty")
    override suspend fun reserveAmount(amount: BigDecimal): Any = notServed("reserveAmount")
    override suspend fun fetchDeposits(): Serializable? = notServed("fetchDeposits")
    override suspend fun fetchSettings(): Any = notServed("fetchSettings")
    override suspend fun submitTransferRequest(): Any? = notServed("submitTransferRequest")
    override suspend fun uploadDocumentList(list: ArrayList<*>): Any? = notServed("uploadDocumentList")
    override suspend fun calculateTotal(amount: BigDecimal): Serializable? = notServed("calculateTotal")
    override suspend fun fetchSecurityInfo(): Serializable? = notServed("fetchSecurityInfo")
}

/** The logins that have logged in on this device, in the DEFAULT preferences. */
private const val KEY_KNOWN_USERS = "KEY_KNOWN_USERS"

/** The reset code of a forced password change, in the SECURED preferences. */
private const val KEY_RESET_PASSWORD_CODE = "KEY_RESET_PASSWORD_CODE"
/**
 * The secured-preferences key that savePassword writes.
 */
private const val KEY_PASSWORD = "KEY_PASSWORD"

/**
 * true gives 1 and false gives 0, for the consent fields of updateAccountLimit.
 */
private fun Boolean.toFlag(): Int = if (this) 1 else 0

/**
 * validatorStatus is used as an index into UserValidatorStatus.entries, and an index outside that
 * range gives UNKNOWN. Nullable flags default to false, and age categories that
 * AgeCategory.fromString cannot read are dropped.
 */
private fun UserStatusDto.toUserStatus() = UserStatus(
    token = token,
    id = id,
    name = name,
    login = login,
    balance = balance,
    currency = currency,
    companyId = companyId,
    email = email,
    firstName = firstName,
    lastName = lastName,
    validatorStatus = UserValidatorStatus.entries.getOrElse(validatorStatus) { UserValidatorStatus.UNKNOWN },
    playerTimeout = playerTimeout?.let { PlayerTimeout(it.disableReason, it.disableUntil) },
    tncRequired = tncRequired,
    authenticationEnabled = authenticationEnabled,
    lastLoginAt = lastLoginAt,
    totalDepositCount = totalDepositCount,
    barcode = barcode,
    depositThresholdAmount = depositThresholdAmount,
    canPlay = when (canPlay) {
        // 1 and 0 are mapped by name. Any other value is used as an index into
        // UserCanPlayStatus.entries and falls back to UNKNOWN when it lies outside that range.
        1 -> UserCanPlayStatus.CAN_PLAY
        0 -> UserCanPlayStatus.CAN_NOT_PLAY
        else -> UserCanPlayStatus.entries.getOrElse(canPlay) { UserCanPlayStatus.UNKNOWN }
    },
    countryId = countryId,
    mustChangePassword = mustChangePassword ?: false,
    ageCategories = ageCategories?.mapNotNullTo(ArrayList()) { AgeCategory.fromString(it) },
    verified = verified ?: false,
    currencyId = currencyId,
    isBlacklisted = isBlacklisted ?: false,
    presentInTheDebtorsList = presentInTheDebtorsList ?: false,
    presentInTheSelfExcludedList = presentInTheSelfExcludedList ?: false,
)

/**
 * A missing field, or one whose value is null, gives null. Otherwise the value keeps the field's
 * canEdit flag.
 */
private fun NullablePersonalInfoFieldDto?.toField(): PersonalInfoField<String>? =
    this?.value?.let { PersonalInfoField(it, canEdit) }

/**
 * Gender is matched by enum name, ignoring case. An unknown or missing value leaves playerGender
 * null, and a missing string field leaves its own entry null.
 */
private fun PersonalDetailsDto.toPersonalDetails() = PersonalDetails(
    playerLogin = login.toField(),
    playerEmail = email.toField(),
    playerFirstName = firstName.toField(),
    playerMiddleName = middleName.toField(),
    playerLastName = lastName.toField(),
    playerState = state.toField(),
    playerLanguage = language.toField(),
    playerDob = dob.toField(),
    playerAddress = address.toField(),
    playerCity = city.toField(),
    playerPostalCode = postalCode.toField(),
    playerPhoneNumber = phoneNumber.toField(),
    playerSocialSecurityNumber = socialSecurityNumber.toField(),
    playerGender = gender?.let { field ->
        Gender.entries.firstOrNull { it.name.equals(field.value, ignoreCase = true) }
            ?.let { PersonalInfoField(it, field.canEdit) }
    },
    playerBankAccount = bankAccount.toField(),
    playerSecondLastName = secondLastName.toField(),
    playerCountryName = countryName.toField(),
    playerPlaceOfBirthCountry = placeOfBirthCountry.toField(),
)
