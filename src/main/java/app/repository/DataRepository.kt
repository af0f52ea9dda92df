package app.repository

import android.content.SharedPreferences
import app.account3.RegistrationConfig
import app.api2.AccountApi
import app.domain.AuthApi
import app.domain.StreamApi
import app.network.dto.ActivateRegistrationDto
import app.network.dto.ChangePasswordDataDto
import app.network.dto.SbTokenRequest
import app.network.dto.SetNewPasswordDataDto
import auth.ChangePasswordData
import auth.SetNewPasswordData
import app.network.dto.CheckEmailExistsRequest
import app.network.dto.CheckPhoneValidRequest
import app.network.dto.DokobitReceivePinDto
import app.network.dto.DokobitRegistrationCompleteRequest
import app.network.dto.toDomain
import app.network.dto.DokobitSignDocumentRequest
import app.network.dto.GoogleSignInLoginDataDto
import app.network.dto.GrantAccessRequest
import app.network.dto.ItsmeAuthorizationUrlRequest
import app.network.dto.ItsmeCallbackRequest
import app.network.dto.LoginDataDto
import app.network.dto.LoginResponseDto
import app.network.dto.SaveFirebaseTokenRequest
import app.network.dto.SendForgotPasswordEmailDataDto
import app.network.dto.SendForgotPasswordPhoneDataDto
import app.network.dto.UpdateRegistrationPhoneDto
import app.loyalty.LoyaltyTierChangedProvider
import app.preferences.AbstractPlayerIdStore
import app.preferences.AbstractRefreshTokenStore
import app.preferences.AbstractTimestampStore
import app.preferences.AppsFlyerSubStoreBase
import app.preferences.AuthSessionStoreBase
import app.preferences.DispatchedStringPreference
import app.preferences.DispatchedValuePreference
import app.preferences.ProfileStoreBase
import app.preferences.StringStoreBase
import app.preferences.UserInfoStoreBase
import app.preferences.UserStatusStoreBase
import auth.ActivateRegistrationData
import auth.ApiResponse
import auth.ParameterHolder
import auth.AuthKeyWithToken
import auth.LinkAccountData
import auth.NamedValue
import auth.RefreshToken
import auth.RenbeViaTokenResponse
import auth.UserDetails
import auth.VerificationData
import auth.tokens.Credentials2
import com.google.gson.Gson
import com.pelvevan.domain.models.AppError
import com.pelvevan.domain.models.auth.DokobitReceivePersonalDataResponse
import com.pelvevan.domain.models.auth.DokobitReceivePin
import com.pelvevan.domain.models.auth.DokobitReceivePinResponse
import com.pelvevan.domain.models.auth.LoginData
import com.pelvevan.domain.models.auth.RegisterDataBundle

/**
 * The player's session: [AuthApi] through the Retrofit [AccountApi], and [StreamApi] over the
 * stored session cookie (AppRepositoryDefinitions kind 0 builds it with the stores below). A successful log-in (password, Google, 2FA code, Dokobit) answers the
 * player id, which [waitForDelay] then stores; the refresh token it brings lets [extendSession]
 * open a new session without the password. The login data and the remember-me choice are kept in
 * the secured preferences.
 */
internal class DataRepository(
    val accountApi: AccountApi,
    private val userStatusStore: UserStatusStoreBase,
    private val securedPreferences: SharedPreferences,
    private val authTokenStore: AuthSessionStoreBase,
    private val refreshTokenStore: AbstractRefreshTokenStore,
    private val timestampStore: AbstractTimestampStore,
    private val stringPreference: DispatchedStringPreference,
    val valuePreference: DispatchedValuePreference,
    val userInfoStore: UserInfoStoreBase,
    val profileStore: ProfileStoreBase,
    private val stringStore: StringStoreBase,
    private val playerIdStore: AbstractPlayerIdStore,
    private val gson: Gson,
    private val registrationConfig: RegistrationConfig,
    private val credentials: Credentials2,
    private val appsFlyerSubStore: AppsFlyerSubStoreBase,
    private val loyaltyTierProvider: LoyaltyTierChangedProvider,
) : AuthApi, StreamApi {

    // --- StreamApi: the session cookie ---

    override suspend fun openStream(authKey: AuthKeyWithToken) = authTokenStore.put(authKey)

    /** The stored session cookie, or null when none is stored. */
    override suspend fun closeStream(): AuthKeyWithToken? = authTokenStore.get()

    // --- log-in ---

    @Throws(
        AppError.AccountVerificationNeededError::class,
        AppError.TwoFactorAuthenticationNeededError::class,
        AppError.UnknownNetworkError::class
    )
    override suspend fun login(loginData: LoginData): Long =
        accountApi.loginUser(LoginDataDto(loginData.login, loginData.password, loginData.pin)).toPlayerId()

    @Throws(
        AppError.TwoFactorAuthenticationNeededError::class,
        AppError.UnknownNetworkError::class
    )
    override suspend fun authenticateTwoFactor(data: ActivateRegistrationData): Long =
        accountApi.activateRegistration(ActivateRegistrationDto(data.registrationId, data.code, data.password)).toPlayerId()

    /** Logs in with a Google sign-in token. */
    @Throws(
        AppError.AccountVerificationNeededError::class,
        AppError.UnknownNetworkError::class
    )
    override suspend fun confirmEmail(code: String): Long =
        accountApi.exchangeGoogleToken(GoogleSignInLoginDataDto(code)).toPlayerId()

    /** Logs in with Dokobit once the player has confirmed on the phone. */
    override suspend fun verifyAccount(): Long = accountApi.loginDokobit().toPlayerId()

    /** The registration's signing status; answers the player id once it is signed. */
    override suspend fun pollDokobitStatus(token: String?): Long =
        accountApi.getRegistrationSignStatus(DokobitSignDocumentRequest(token)).toPlayerId()

    /** The re-verification's signing status; answers the player id once it is signed. */
    override suspend fun checkDokobitSession(token: String?): Long =
        accountApi.getReverificationSignStatus(DokobitSignDocumentRequest(token)).toPlayerId()

    /** Stores the player id that a log-in answered. */
    override suspend fun waitForDelay(delay: Long): Any? = playerIdStore.put(delay)

    /** Opens a new session with the stored refresh token. */
    override suspend fun extendSession(millis: Long): Any? {
        val refreshToken = refreshTokenStore.get()?.refreshToken ?: throw AppError.AuthError.MissingAuthToken
        return accountApi.grantUserAccess(GrantAccessRequest(refreshToken)).toPlayerId()
    }

    /** Drops the stored session cookie. */
    override suspend fun resendCode(): Int? {
        authTokenStore.clear()
        return null
    }

    /** Clears the stored session: cookie, refresh token and player id. */
    override suspend fun checkAuthState(): Any? {
        authTokenStore.clear()
        refreshTokenStore.clear()
        playerIdStore.clear()
        return Unit
    }

    /** Ends the session [key] names on the server. */
    override suspend fun logoutWithKey(key: AuthKeyWithToken): Any? = accountApi.logoutUser(key.keyValue)

    override fun saveLoginData(loginData: LoginData) {
        securedPreferences.edit()
            .putString(KEY_LOGIN, loginData.login)
            .putString(KEY_PASSWORD, loginData.password)
            .putString(KEY_PIN, loginData.pin)
            .apply()
    }

    override fun getLoginData(): LoginData? {
        val login = securedPreferences.getString(KEY_LOGIN, null) ?: return null
        val password = securedPreferences.getString(KEY_PASSWORD, null) ?: return null
        return LoginData(login, password, securedPreferences.getString(KEY_PIN, null))
    }

    override suspend fun setRememberMe(enabled: Boolean): Any? {
        securedPreferences.edit().putBoolean(KEY_REMEMBER_ME, enabled).apply()
        return Unit
    }

    private suspend fun LoginResponseDto.toPlayerId(): Long {
        registrationId?.let { if (authenticationRequired != true) throw AppError.AccountVerificationNeededError(it) }
        if (authenticationRequired == true) throw AppError.TwoFactorAuthenticationNeededError
        refreshToken?.let { refreshTokenStore.put(RefreshToken(it)) }
        return playerId
    }

    // --- Dokobit ---

    override suspend fun receivePin(pin: DokobitReceivePin): DokobitReceivePinResponse =
        accountApi.receiveDokobitPin(pin.toDto()).let { DokobitReceivePinResponse(it.controlCode, it.token) }

    override suspend fun startDokobitReverification(method: String): DokobitReceivePinResponse =
        accountApi.startDokobitReverification(DokobitRegistrationCompleteRequest(null, method)).toDomain()

    override suspend fun completeDokobitRegistration(registrationId: Int?, method: String): DokobitReceivePinResponse =
        accountApi.completeDokobitRegistration(DokobitRegistrationCompleteRequest(registrationId, method)).toDomain()

    /** Succeeds once the player has confirmed the pin; a pending, cancelled or failed one throws. */
    override suspend fun confirmPin(pin: DokobitReceivePin): Any? =
        accountApi.getDokobitPinStatus(pin.toDto()).status.also(::checkDokobitStatus)

    override suspend fun pollDokobitResult(): DokobitReceivePersonalDataResponse =
        accountApi.createDokobitRegistration().let {
            it.status?.let(::checkDokobitStatus)
            DokobitReceivePersonalDataResponse(it.personalCode, it.firstName, it.lastName, it.dateOfBirth, it.gender)
        }

    private fun DokobitReceivePin.toDto() = DokobitReceivePinDto(method, personalCode, type, phone, registrationId)

    private fun checkDokobitStatus(status: String) {
        when (status.lowercase()) {
            "waiting", "pending" -> throw AppError.DokobitError.Waiting
            "canceled", "cancelled" -> throw AppError.DokobitError.Canceled
            "error", "failed", "expired" -> throw AppError.DokobitError.Error
        }
    }

    // --- registration ---

    /**
     * Sends the registration: answers the new player's id and true, or the registration's id and
     * false when the account must be verified first.
     */
    override suspend fun register(bundle: RegisterDataBundle): Pair<Long, Boolean> {
        val response = accountApi.createRegistration(bundle.toRegistrationBody())
        response.refreshToken?.let { refreshTokenStore.put(RefreshToken(it)) }
        return response.registration_id?.let { it.toLong() to false } ?: (response.playerId to true)
    }

    /**
     * The bundle's e-mail, password, job fields (named as the job information screen's update
     * request names them), personal data and consents, each by its name.
     */
    private fun RegisterDataBundle.toRegistrationBody(): Map<String, Any> = buildMap {
        email?.let { put("email", it) }
        password?.let { put("password", it) }
        registrationFields?.run {
            mapOf("citizenship" to citizenship, "job_category" to jobCategory, "job_description" to jobDescription,
                "job_detailed_description" to jobDetailedDescription).forEach { (name, value) -> value?.let { put(name, it) } }
        }
        personalData.forEach { (field, value) -> value?.let { put(field.name, it) } }
        consentData.forEach { (consent, given) -> put(consent.javaClass.simpleName, given) }
    }

    // --- account checks and device ---

    /** Answers the itsme callback: whether a new password must be set, and its reset code. */
    override suspend fun createAccount(firstName: String, lastName: String, birthday: Long?, phone: String?): ApiResponse =
        accountApi.completeItsmeCallback(ItsmeCallbackRequest(firstName, lastName, birthday, phone))
            .let { ApiResponse(it.passwordResetRequired, it.passwordResetCode, it.prefilledEmail, it.personalDataUpdated) }

    /** Fails (422) when the e-mail already has an account. */
    override suspend fun processAuthEvent(event: String): Any? = accountApi.validateEmail(CheckEmailExistsRequest(event))

    override suspend fun checkPhone(phone: String): Boolean = accountApi.checkPhoneNumber(CheckPhoneValidRequest(phone)).exists

    /** Registers the push token of this device. */
    override suspend fun updateEmail(email: String, code: String, flag: Boolean): Any? =
        accountApi.saveFirebaseToken(SaveFirebaseTokenRequest(email, code, flag))

    override suspend fun getCountries(): List<NamedValue> =
        accountApi.getCountries().map { NamedValue(it.id, it.name) }

    override suspend fun sendResetEmail(email: String) =
        accountApi.sendPasswordResetEmail(SendForgotPasswordEmailDataDto(email))

    override suspend fun sendResetSms(phoneWithoutAreaCode: String) =
        accountApi.requestPasswordReset(SendForgotPasswordPhoneDataDto(phoneWithoutAreaCode))

    /** Sets the phone number of the registration [registrationId]. */
    override suspend fun sendCode(phone: String, phonePrefix: String, registrationId: Int) =
        accountApi.updatePhoneNumber(UpdateRegistrationPhoneDto(phone, registrationId, phonePrefix))

    /** The occupations the registration offers, by category. */
    override suspend fun updateAccountState(): Map<String, Map<String, List<String>>> = accountApi.getOccupations()

    // --- launch parameters of the sportsbooks and the live casino, kept for the readers below ---

    /** The live casino's launch parameters, for the mobile client when [rememberMe] is set. */
    override suspend fun submitRegistration(rememberMe: Boolean, name: String): ParameterHolder? =
        LiveCasinoGameLambda(rememberMe, name, this)()

    override suspend fun submitLoginForm(rememberMe: Boolean, name: String): RenbeViaTokenResponse? =
        RenbeViaSportsbookLambda(this, rememberMe, name)()

    /** The Twain sportsbook's launch parameters, requested like the RenbeVia sportsbook's (the guest flag as demo). */
    override suspend fun changePassword(password: String, flag: Boolean) = accountApi.fetchCasinoLaunchInfo(
        SbTokenRequest(mobile = flag, launchFeature = "Sportsbook::TwainSportsbook", platform = "twain-sportsbook", partnerId = 107, clientUrl = password)
    )

    @Throws(AppError.UnknownNetworkError::class)
    override suspend fun loadUserProfile() = ContentRenderer(this)()

    override suspend fun changePassword(data: ChangePasswordData) =
        accountApi.changeUserPassword(ChangePasswordDataDto(data.newPassword, data.oldPassword))

    override suspend fun setNewPassword(data: SetNewPasswordData) =
        accountApi.setPassword(SetNewPasswordDataDto(data.newPassword, data.securityCode, data.email))

    // --- members that no code of the app calls in this form, or that no AccountApi route answers ---

    private fun notServed(name: String): Nothing =
        throw UnsupportedOperationException("AuthApi.$name: no AccountApi route")

    override suspend fun refreshSession() = notServed("refreshSession")
    override suspend fun getSessionToken(): List<NamedValue> = notServed("getSessionToken")
    override suspend fun requestLogout(): Int? = notServed("requestLogout")
    override suspend fun verify2faCode(code: Int): Any? = notServed("verify2faCode")
    override suspend fun resetPassword(email: String?): Any? = notServed("resetPassword")
    override suspend fun mapAuthResult(): Any? = accountApi.getElevatedPrivilegesRecord()
    override suspend fun updateProfileCode(code: Int?, value: String?): Any? = notServed("updateProfileCode")
    override suspend fun clearSession() = notServed("clearSession")
    override suspend fun sendEmailCode(email: String): Any? = notServed("sendEmailCode")
    override suspend fun handleLoginResult(): Any? = notServed("handleLoginResult")
    override suspend fun requestOtp(phone: String): Any? = notServed("requestOtp")
    override suspend fun linkAccount(data: LinkAccountData): Any? = notServed("linkAccount")
    override suspend fun updateContact(email: String?, phone: String?): String? =
        accountApi.getItsmeAuthorizationUrl(ItsmeAuthorizationUrlRequest(email, phone))
    override suspend fun submitVerification(data: VerificationData): Any? = notServed("submitVerification")
    override suspend fun fetchAttemptCount(count: Int): Any? = notServed("fetchAttemptCount")
    override suspend fun checkUsername(username: String): UserDetails = notServed("checkUsername")
    override suspend fun submitPin(pin: String, id: String, attempt: Int): Any? = notServed("submitPin")
    override suspend fun requestPasswordReset(email: String): Any? = notServed("requestPasswordReset")
    override suspend fun retryRegistration(data: RegisterDataBundle): Any? = notServed("retryRegistration")
    override suspend fun getRetryTimer(count: Int): Int? = notServed("getRetryTimer")
    override suspend fun lookupAccount(email: String): Any? = notServed("lookupAccount")

    private companion object {
        const val KEY_LOGIN = "KEY_LOGIN_DATA_LOGIN"
        const val KEY_PASSWORD = "KEY_LOGIN_DATA_PASSWORD"
        const val KEY_PIN = "KEY_LOGIN_DATA_PIN"
        const val KEY_REMEMBER_ME = "KEY_REMEMBER_ME"
    }
}
