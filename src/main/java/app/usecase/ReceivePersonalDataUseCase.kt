/*
 * Polls once for the Dokobit personal-data result and wraps the outcome in a ReceiveResult. A
 * response becomes Success, the three Dokobit errors become their matching cases, and any other
 * throwable becomes OtherError. No notifier is called on failure.
 */
package app.usecase

import app.domain.AuthApi
import com.pelvevan.domain.models.AppError
import com.pelvevan.domain.models.auth.DokobitReceivePersonalDataResponse
import kotlin.coroutines.cancellation.CancellationException

class ReceivePersonalDataUseCase(
    val authRepository: AuthApi
) {
    /**
     * Waiting and Canceled carry no data, so callers learn only the state, while Error and
     * OtherError keep the original throwable.
     */
    sealed class ReceiveResult {
        data class Success(val response: DokobitReceivePersonalDataResponse) : ReceiveResult()
        data object Waiting : ReceiveResult()
        data object Canceled : ReceiveResult()
        data class Error(val throwable: Throwable) : ReceiveResult()
        data class OtherError(val throwable: Throwable) : ReceiveResult()
    }

    /**
     * Throws only cancellation. The three Dokobit errors map to their own results, and any other throwable
     * becomes OtherError.
     */
    suspend fun receivePersonalData(): ReceiveResult {
        return try {
            val response = authRepository.pollDokobitResult()
            ReceiveResult.Success(response)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            when (throwable) {
                is AppError.DokobitError.Waiting -> {
                    ReceiveResult.Waiting
                }
                is AppError.DokobitError.Error -> {
                    ReceiveResult.Error(throwable = throwable)
                }
                is AppError.DokobitError.Canceled -> {
                    ReceiveResult.Canceled
                }
                else -> {
                    ReceiveResult.OtherError(throwable)
                }
            }
        }
    }
}
