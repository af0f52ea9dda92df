/*
 * Declares the authentication contract for login, registration, Dokobit identity checks,
 * two-factor codes, password resets and session handling. Every member except saveLoginData and
 * getLoginData suspends, so callers must run it from a coroutine. Expected failures are declared
 * with @Throws as AppError subtypes, which Java callers see as checked exceptions; Kotlin callers
 * get no such check and must catch them themselves. Several results are untyped Any? values that
 * the caller has to cast.
 */
package app.domain

import auth.ApiResponse
import auth.ParameterHolder
import auth.AuthKeyWithToken
import auth.LinkAccountData
import auth.NamedValue
import auth.RenbeViaTokenResponse
import auth.ActivateRegistrationData
import auth.ChangePasswordData
import auth.SetNewPasswordData
import auth.VerificationData
import auth.UserDetails
import com.pelvevan.domain.models.AppError
import com.pelvevan.domain.models.auth.DokobitReceivePersonalDataResponse
import com.pelvevan.domain.models.auth.DokobitReceivePin
import com.pelvevan.domain.models.auth.DokobitReceivePinResponse
import com.pelvevan.domain.models.auth.LoginData
import com.pelvevan.domain.models.auth.RegisterDataBundle
import java.io.Serializable

interface AuthApi {
    suspend fun refreshSession()

    /** The named options (id and name) that the disclosure list offers after its first entry. */
    suspend fun getSessionToken(): List<NamedValue>

    /**
     * The result is nullable, so callers must handle a missing ParameterHolder.
     */
    suspend fun submitRegistration(rememberMe: Boolean, name: String): ParameterHolder?

    suspend fun requestLogout(): Int?

    @Throws(
        AppError.DokobitError.Canceled::class,
        AppError.DokobitError.Error::class,
        AppError.DokobitError.Waiting::class,
        AppError.UnknownNetworkError::class
    )
    /**
     * Returns a non-null Long, so a failed or unfinished check cannot come back as null; it
     * arrives as one of the declared errors, whose three DokobitError subtypes a caller can catch
     * apart. checkDokobitSession has the same signature and the same error set.
     */
    suspend fun pollDokobitStatus(token: String?): Long

    @Throws(
        AppError.AccountVerificationNeededError::class,
        AppError.TwoFactorAuthenticationNeededError::class,
        AppError.UnknownNetworkError::class
    )
    /**
     * Besides a network failure, login can end in AccountVerificationNeededError or
     * TwoFactorAuthenticationNeededError, which a caller has to catch separately from
     * UnknownNetworkError.
     */
    suspend fun login(loginData: LoginData): Long

    @Throws(
        AppError.DokobitError.Canceled::class,
        AppError.DokobitError.Error::class,
        AppError.DokobitError.Waiting::class,
        AppError.UnknownNetworkError::class
    )
    suspend fun checkDokobitSession(token: String?): Long

    /**
     * The code is passed as an Int, unlike confirmEmail, which takes its code as a String.
     */
    suspend fun verify2faCode(code: Int): Any?

    @Throws(AppError.UnknownNetworkError::class)
    suspend fun register(bundle: RegisterDataBundle): Pair<Long, Boolean>

    suspend fun resendCode(): Int?

    suspend fun updateAccountState(): Map<String, Map<String, List<String>>>

    /**
     * Stores the login data without suspending; getLoginData's result is nullable, so readers must
     * allow for no saved data.
     */
    fun saveLoginData(loginData: LoginData)

    /**
     * Declares no errors, while confirmPin, which takes the same DokobitReceivePin type, declares
     * the Dokobit and network errors.
     */
    suspend fun receivePin(pin: DokobitReceivePin): DokobitReceivePinResponse

    /** Starts a Dokobit re-verification with [method]; the answer carries the new control code. */
    suspend fun startDokobitReverification(method: String): DokobitReceivePinResponse

    /** Completes the Dokobit registration [registrationId] with [method]; the answer carries the new control code. */
    suspend fun completeDokobitRegistration(registrationId: Int?, method: String): DokobitReceivePinResponse

    /**
     * Accepts a null email, unlike requestPasswordReset and sendResetEmail, which require one.
     */
    suspend fun resetPassword(email: String?): Any?

    @Throws(
        AppError.TwoFactorAuthenticationNeededError::class,
        AppError.UnknownNetworkError::class
    )
    /**
     * Can itself throw TwoFactorAuthenticationNeededError, so a caller that caught that error from
     * login must be ready to see it again here.
     */
    suspend fun authenticateTwoFactor(data: ActivateRegistrationData): Long

    suspend fun mapAuthResult(): Any?

    suspend fun logoutWithKey(key: AuthKeyWithToken): Any?

    suspend fun createAccount(firstName: String, lastName: String, birthday: Long?, phone: String?): ApiResponse

    suspend fun updateProfileCode(code: Int?, value: String?): Any?

    suspend fun setRememberMe(enabled: Boolean): Any?

    /** The Twain sportsbook's launch parameters for the language [password], as a guest when [flag] is set. */
    suspend fun changePassword(password: String, flag: Boolean): app.network.dto.TwainSportsTokenResponseDto

    /** Changes the logged-in player's password. */
    suspend fun changePassword(data: ChangePasswordData)

    /** Sets a new password with the reset code that the player was sent. */
    suspend fun setNewPassword(data: SetNewPasswordData)

    suspend fun processAuthEvent(event: String): Any?

    suspend fun checkAuthState(): Any?

    fun getLoginData(): LoginData?

    @Throws(
        AppError.AccountVerificationNeededError::class,
        AppError.DokobitError.Canceled::class,
        AppError.DokobitError.Error::class,
        AppError.DokobitError.Waiting::class,
        AppError.UnknownNetworkError::class
    )
    /**
     * Declares the most error types of any member, five: the three Dokobit errors,
     * AccountVerificationNeededError and the network error.
     */
    suspend fun verifyAccount(): Long

    suspend fun clearSession()

    suspend fun sendEmailCode(email: String): Any?

    @Throws(
        AppError.AccountVerificationNeededError::class,
        AppError.UnknownNetworkError::class
    )
    /**
     * Takes the code as a String and may throw AccountVerificationNeededError besides the network
     * error.
     */
    suspend fun confirmEmail(code: String): Long

    /**
     * Takes the same rememberMe and name pair as submitRegistration but returns a different
     * nullable response type.
     */
    suspend fun submitLoginForm(rememberMe: Boolean, name: String): RenbeViaTokenResponse?

    suspend fun handleLoginResult(): Any?

    suspend fun requestOtp(phone: String): Any?

    suspend fun linkAccount(data: LinkAccountData): Any?

    suspend fun updateContact(email: String?, phone: String?): String?

    suspend fun submitVerification(data: VerificationData): Any?

    suspend fun fetchAttemptCount(count: Int): Any?

    suspend fun checkUsername(username: String): UserDetails

    suspend fun checkPhone(phone: String): Boolean

    suspend fun submitPin(pin: String, id: String, attempt: Int): Any?

    suspend fun requestPasswordReset(email: String): Any?

    suspend fun sendResetEmail(email: String)

    /** The countries a player can live in, as id and name. */
    suspend fun getCountries(): List<NamedValue>

    /**
     * The number is passed without its area code, whereas sendCode takes phone and phonePrefix as
     * separate strings.
     */
    suspend fun sendResetSms(phoneWithoutAreaCode: String)

    /**
     * registrationId is a non-null Int here, while completeDokobitRegistration accepts a nullable
     * one.
     */
    suspend fun sendCode(phone: String, phonePrefix: String, registrationId: Int)

    @Throws(AppError.UnknownNetworkError::class)
    suspend fun loadUserProfile(): auth.ResultHolder

    suspend fun waitForDelay(delay: Long): Any?

    @Throws(
        AppError.DokobitError.Canceled::class,
        AppError.DokobitError.Error::class,
        AppError.DokobitError.Waiting::class,
        AppError.UnknownNetworkError::class
    )
    /**
     * Declares the same four errors as pollDokobitStatus but returns an untyped nullable value.
     */
    suspend fun confirmPin(pin: DokobitReceivePin): Any?

    @Throws(
        AppError.DokobitError.Error::class,
        AppError.UnknownNetworkError::class
    )
    /**
     * Declares only the Dokobit Error subtype and the network error, not Canceled or Waiting.
     */
    suspend fun retryRegistration(data: RegisterDataBundle): Any?

    suspend fun extendSession(millis: Long): Any?

    @Throws(AppError.UnknownNetworkError::class)
    suspend fun getRetryTimer(count: Int): Int?

    suspend fun lookupAccount(email: String): Any?

    suspend fun updateEmail(email: String, code: String, flag: Boolean): Any?

    @Throws(
        AppError.DokobitError.Canceled::class,
        AppError.DokobitError.Error::class,
        AppError.DokobitError.Waiting::class,
        AppError.UnknownNetworkError::class
    )
    /**
     * Takes no token, unlike pollDokobitStatus and checkDokobitSession, and returns the
     * personal-data response while declaring the same four errors.
     */
    suspend fun pollDokobitResult(): DokobitReceivePersonalDataResponse
}
