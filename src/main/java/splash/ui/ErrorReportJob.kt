/*
 * Passes every error it is invoked with straight to the splash view model's error events.
 */
package splash.ui

import com.pelvevan.app.screens.splash.main.SplashViewModel

public class ErrorReportJob(
    private val presenter: SplashViewModel,
) {
    public suspend operator fun invoke(error: Throwable) {
        presenter.errorEvents.postValue(error)
    }
}
