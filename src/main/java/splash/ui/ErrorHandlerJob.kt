/*
 * Forwards each received error unchanged to the splash view model's error events.
 */
package splash.ui

import com.pelvevan.app.screens.splash.main.SplashViewModel

public class ErrorHandlerJob(
    private val presenter: SplashViewModel,
) {
    public suspend operator fun invoke(error: Throwable) {
        presenter.errorEvents.postValue(error)
    }
}
