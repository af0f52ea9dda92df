package app.logging

import android.content.Context
import callbacks.StringListener
import io.sentry.android.core.t_2
import io.sentry.android.core.v0_2

class SentryInitializer(private val context: Context): StringListener {
    /**
     * Each received message becomes the DSN for a new configurator.
     */
    override fun onMessage(dsn: String) {
        v0_2.b(context, SentryConfigurator(dsn), t_2())
    }
}
