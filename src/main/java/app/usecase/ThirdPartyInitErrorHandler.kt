package app.usecase

import kotlinx.coroutines.delay
import timber.log.Timber

class ThirdPartyInitErrorHandler {
    // Logs the failure and waits two seconds before reporting it as handled
    suspend fun handle(throwable: Throwable): Boolean {
        Timber.d(throwable, "[InitThirdPartyLibrariesUseCase] error")
        delay(2000)
        // Returns true for every throwable, so callers cannot tell failures apart.
        return true
    }
}
