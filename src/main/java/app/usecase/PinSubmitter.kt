/*
 * Sends one PIN confirmation to the auth API and reports the outcome as a PinResult. Callers then
 * get waiting or cancelled states as values rather than as exceptions.
 */
package app.usecase

import app.domain.AuthApi
import com.pelvevan.domain.models.AppError
import com.pelvevan.domain.models.auth.DokobitReceivePin
import kotlin.coroutines.cancellation.CancellationException

class PinSubmitter(val authRepository: AuthApi) {
    sealed class PinResult {
        data object Success : PinResult()
        data object Waiting : PinResult()
        data object Canceled : PinResult()
        /**
         * submitPin stores only AppError.DokobitError.Error here, though the field accepts any
         * Throwable.
         */
        data class Error(val throwable: Throwable) : PinResult()
        data class OtherError(val throwable: Throwable) : PinResult()
    }

    /**
     * Every throwable but cancellation becomes a PinResult. The three DokobitError subtypes get their own results,
     * and anything else, including non-AppError throwables, becomes OtherError.
     */
    suspend fun submitPin(pin: DokobitReceivePin): PinResult {
        try {
            authRepository.confirmPin(pin)
            // Success means only that confirmPin returned without throwing.
            return PinResult.Success
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the coroutine stops rather than reporting
            // OtherError.
            throw e
        } catch (e: Throwable) {
            return when (e) {
                is AppError.DokobitError.Waiting -> PinResult.Waiting
                is AppError.DokobitError.Error -> PinResult.Error(e)
                is AppError.DokobitError.Canceled -> PinResult.Canceled
                else -> PinResult.OtherError(e)
            }
        }
    }
}
