/*
 * Fetches the registration status for the current step and hands a successful response to
 * handleStep. A failed fetch only produces a log line.
 */
package app.registration5

import app.dynamicregistration.RegistrationResultFetcher.RegistrationResult
import app.registration3.DynamicRegistrationResponse
import timber.log.Timber

internal suspend fun DynamicRegistrationViewModel.periodicStatusCheck() {
    Timber.d("DynamicRegistrationViewModel starting periodic registration status check")

    val response: DynamicRegistrationResponse? = try {

        // A step id of zero or less skips the fetch and leaves the response null.
        if (currentStepId > 0) {
            val rawResult = getDynamicRegistrationStatusUseCase.fetchRegistration(currentStepId)
            // A Failure is rethrown so that the catch below handles it the same way as any other
            // exception.
            val response: DynamicRegistrationResponse = when (rawResult) {
                is RegistrationResult.Failure -> throw rawResult.throwable
                is RegistrationResult.Success -> rawResult.response
            }
            response
        } else null

    } catch (e: Exception) {
        // Every caught exception turns into a null response, so handleStep is not called and the
        // check simply ends.
        Timber.d("DynamicRegistrationViewModel periodic registration status check bad response or no internet")
        null
    }
    if (response != null) {
        handleStep(
            response
        )
        Timber.d("DynamicRegistrationViewModel periodic registration status check completed")
    }
}
