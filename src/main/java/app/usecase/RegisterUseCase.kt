/*
 * Retries a registration on the auth API and turns the outcome into a RegisterResult. It returns
 * Success when retryRegistration returns, Error for a Dokobit error, and OtherError for anything
 * else.
 */
package app.usecase

import app.domain.AuthApi
import com.pelvevan.domain.models.AppError
import com.pelvevan.domain.models.auth.RegisterDataBundle
import kotlin.coroutines.cancellation.CancellationException

class RegisterUseCase(private val authRepository: AuthApi) {

    /**
     * Error holds only AppError.DokobitError.Error, and OtherError holds every other throwable
     * except cancellation.
     */
    sealed class RegisterResult {
        object Success : RegisterResult()
        data class Error(val throwable: Throwable) : RegisterResult()
        data class OtherError(val throwable: Throwable) : RegisterResult()
    }

    /**
     * Throws only cancellation; every failure comes back as a result.
     */
    suspend fun register(registerDataBundle: RegisterDataBundle): RegisterResult {
        return try {
            authRepository.retryRegistration(registerDataBundle)
            RegisterResult.Success
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            if (throwable is AppError.DokobitError.Error) {
                RegisterResult.Error(throwable)
            } else {
                RegisterResult.OtherError(throwable)
            }
        }
    }
}
