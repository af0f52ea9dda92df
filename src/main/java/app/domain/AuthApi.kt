package app.domain

import app.authflow.AccountLookupContinuation
import app.authflow.AccountStateUpdater.UpdateContinuation
import app.authflow.AuthEventContinuation
import app.authflow.AuthResultContinuation
import app.authflow.ContactUpdateContinuation
import app.authflow.SessionContinuation
import app.authflow.UpdateEmailContinuation
import auth.AuthKeyWithToken
import auth.LinkAccountData
import auth.TwoFactorData
import auth.VerificationData
import com.pelvevan.domain.models.AppError
import com.pelvevan.domain.models.auth.DokobitReceivePin
import com.pelvevan.domain.models.auth.LoginData
import com.pelvevan.domain.models.auth.RegisterDataBundle
import com.pelvevan.app.screens.auth.enter2faCode.ActivateRegistrationLambda
import java.io.Serializable

interface AuthApi {
    suspend fun refreshSession()

    /**
     * The token comes back as Serializable or null, so callers must cast it to the concrete type.
     */
    suspend fun getSessionToken(): Serializable?

    fun submitRegistration(rememberMe: Boolean, name: String, callback: RegistrationCallback): Any?

    suspend fun requestLogout(): Int?

    @Throws(
        AppError.DokobitError.Canceled::class,
        AppError.DokobitError.Error::class,
        AppError.DokobitError.Waiting::class,
        AppError.UnknownNetworkError::class
    )
    /**
     * Dokobit Waiting is declared as a thrown error, so a polling caller must catch it rather than
     * expect a pending state in the result.
     */
    suspend fun pollDokobitStatus(token: String?): Any?

    @Throws(
        AppError.AccountVerificationNeededError::class,
        AppError.TwoFactorAuthenticationNeededError::class,
        AppError.UnknownNetworkError::class
    )
    /**
     * A login that needs account verification or a second factor is reported by a dedicated thrown
     * error.
     */
    suspend fun login(loginData: LoginData): Any?

    @Throws(
        AppError.DokobitError.Canceled::class,
        AppError.DokobitError.Error::class,
        AppError.DokobitError.Waiting::class,
        AppError.UnknownNetworkError::class
    )
    suspend fun checkDokobitSession(token: String?): Any?

    fun verify2faCode(code: Int, callback: ActivateRegistrationLambda): Any?

    @Throws(AppError.UnknownNetworkError::class)
    suspend fun register(data: RegisterDataBundle): Serializable?

    suspend fun resendCode(): Int?

    fun updateAccountState(state: UpdateContinuation): Any?

    fun saveLoginData(loginData: LoginData)

    suspend fun receivePin(pin: DokobitReceivePin): Any?

    suspend fun resetPassword(email: String?): Any?

    @Throws(
        AppError.TwoFactorAuthenticationNeededError::class,
        AppError.UnknownNetworkError::class
    )
    /**
     * This call may throw TwoFactorAuthenticationNeededError again, so callers must be ready for
     * another prompt after this one.
     */
    suspend fun authenticateTwoFactor(data: TwoFactorData): Any?

    fun mapAuthResult(result: AuthResultContinuation): Any?

    fun logoutWithKey(key: AuthKeyWithToken, callback: SessionContinuation): Any?

    suspend fun createAccount(firstName: String, lastName: String, birthday: Long?, phone: String?): Any?

    suspend fun updateProfileCode(code: Int?, value: String?): Any?

    suspend fun setRememberMe(enabled: Boolean): Any?

    suspend fun changePassword(password: String, flag: Boolean): Any?

    fun processAuthEvent(event: String, callback: AuthEventContinuation): Any?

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
     * This declares the widest error set in this interface: verification needed, every Dokobit
     * outcome, and network failure.
     */
    suspend fun verifyAccount(): Any?

    suspend fun clearSession()

    fun sendEmailCode(email: String, callback: ResultCallback): Any?

    @Throws(
        AppError.AccountVerificationNeededError::class,
        AppError.UnknownNetworkError::class
    )
    suspend fun confirmEmail(code: String): Any?

    fun submitLoginForm(rememberMe: Boolean, name: String, callback: LoginFormCallback): Any?

    fun handleLoginResult(callback: LoginResultCallback): Any?

    suspend fun requestOtp(phone: String): Any?

    fun linkAccount(data: LinkAccountData, callback: ConfirmCallback): Any?

    fun updateContact(email: String?, phone: String?, callback: ContactUpdateContinuation): Any?

    fun submitVerification(data: VerificationData, callback: ConfirmCallback): Any?

    suspend fun fetchAttemptCount(count: Int): Any?

    suspend fun checkUsername(username: String): Any?

    suspend fun checkPhone(phone: String): Any?

    fun submitPin(pin: String, id: String, attempt: Int, callback: ResultCallback): Any?

    fun requestPasswordReset(email: String, callback: RequestCallback): Any?

    @Throws(AppError.UnknownNetworkError::class)
    suspend fun loadUserProfile(): Any?

    suspend fun waitForDelay(millis: Long): Any?

    @Throws(
        AppError.DokobitError.Canceled::class,
        AppError.DokobitError.Error::class,
        AppError.DokobitError.Waiting::class,
        AppError.UnknownNetworkError::class
    )
    /**
     * Pin confirmation shares the Dokobit error set with status polling, including Waiting.
     */
    suspend fun confirmPin(pin: DokobitReceivePin): Any?

    @Throws(
        AppError.DokobitError.Error::class,
        AppError.UnknownNetworkError::class
    )
    /**
     * Retrying registration declares Dokobit Error but not Canceled or Waiting.
     */
    suspend fun retryRegistration(data: RegisterDataBundle): Any?

    suspend fun extendSession(millis: Long): Any?

    @Throws(AppError.UnknownNetworkError::class)
    suspend fun getRetryTimer(count: Int): Int?

    fun lookupAccount(email: String, callback: AccountLookupContinuation): Any?

    fun updateEmail(email: String, code: String, flag: Boolean, callback: UpdateEmailContinuation): Any?

    @Throws(
        AppError.DokobitError.Canceled::class,
        AppError.DokobitError.Error::class,
        AppError.DokobitError.Waiting::class,
        AppError.UnknownNetworkError::class
    )
    suspend fun pollDokobitResult(): Any?
}
