/*
 * Starts Sentry each time a DSN string arrives through the listener callback, using the held
 * context and a SentryConfigurator.
 */
package app.logging

import android.content.Context
import callbacks.StringListener
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid

class SentryInitializer(private val context: Context): StringListener {
    override fun onMessage(dsn: String) {
        SentryAndroid.init(context, AndroidLogger(), SentryConfigurator(dsn))
    }
}
