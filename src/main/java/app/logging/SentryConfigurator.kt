/*
 * Fills in Sentry Android options when Sentry invokes it during initialisation. It sets the DSN
 * and then picks where Timber logs go.
 */
package app.logging

import app.flow.isDevEnvironment
import app.flow.isUatEnvironment
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.timber.SentryTimberIntegration
import timber.log.Timber

// Configures Sentry for the DSN it holds.
class SentryConfigurator(private val value: Any): Sentry.OptionsConfiguration<SentryAndroidOptions> {
    override fun configure(options: SentryAndroidOptions) {
        options.apply {
            // value must be a String, or this cast throws when Sentry calls configure.
            dsn = value as String
            // If either check is true, Timber logs only to Logcat. Otherwise, Timber logs at ERROR
            // and above become Sentry events, and INFO and above become breadcrumbs.
            if (isDevEnvironment("prod") || isUatEnvironment("prod")) {
                Timber.plant(Timber.DebugTree())
            } else {
                addIntegration(SentryTimberIntegration(SentryLevel.ERROR, SentryLevel.INFO))
            }
        }
    }
}
