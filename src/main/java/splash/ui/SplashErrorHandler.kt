/*
 * Routes splash failures: missing connection and unknown network errors set the retry events, and
 * any other error is posted to the error events.
 */
package splash.ui

import com.pelvevan.app.screens.splash.main.SplashViewModel
import com.pelvevan.domain.models.AppError

class SplashErrorHandler(
    private val viewModel: SplashViewModel,
) {
    suspend fun handle(error: Throwable) {
        when {
            error == AppError.NoInternetConnectionError -> viewModel.retryEvents.value = Unit
            error == AppError.UnknownNetworkError -> viewModel.retryEvents.value = Unit
            else -> viewModel.errorEvents.postValue(error)
        }
    }
}
