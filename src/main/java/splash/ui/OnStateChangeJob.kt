/*
 * Reloads the splash state on every invocation and ignores the Boolean argument.
 */
package splash.ui

import com.pelvevan.app.screens.splash.main.SplashViewModel

public class OnStateChangeJob(
    private val presenter: SplashViewModel,
) {
    public suspend operator fun invoke(value: Boolean) {
        presenter.loadSplashState()
    }
}
