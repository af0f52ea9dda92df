package app.logging

import app.flow.isDevEnvironment
import app.flow.isUatEnvironment
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.timber.SentryTimberIntegration
import io.sentry.util.h_2
import io.sentry.x1_2
import timber.log.Timber

// One callback object whose held value is interpreted by whichever interface gets invoked.
class SentryConfigurator(private val value: Any): x1_2.a_2, Continuation<Any, Any>, h_2.a_2 {
    /**
     * Each override casts value to a different type, so only the method matching the constructor
     * argument may run; any other throws ClassCastException.
     */
    override fun b(): Any? {
        return SentryOptions.c(value as SentryOptions)
    }

    override fun then(task: Task<Any>): Any? {
        return SessionReportingCoordinator.b(value as SessionReportingCoordinator, task)
    }

    override fun a(options: SentryOptions) {
        (options as SentryAndroidOptions).apply {
            // Here value must be the DSN string.
            dsn = value as String
            if (isDevEnvironment("prod") || isUatEnvironment("prod")) {
                Timber.e(Timber.b_2())
            } else {
                // Logs at ERROR and above become Sentry events, and INFO and above become
                // breadcrumbs.
                addIntegration(SentryTimberIntegration(SentryLevel.ERROR, SentryLevel.INFO))
            }
        }
    }
}
