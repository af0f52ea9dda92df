/*
 * Logs the held throwable through Timber at debug level, tagged for WelcomeViewModel.
 */
package app.welcome

import timber.log.Timber

public class WelcomeErrorLogger(
  public val throwable: Throwable
) {
  public fun log() {
    Timber.d(this.throwable, "[WelcomeViewModel]")
  }
}
