/*
 * Filters messages against the current log level and writes the survivors to LogCat under one
 * fixed tag. A message prints only when the current level's severity is at least its own. The
 * current level is the override when one is set, otherwise LogLevel.DEFAULT.
 */
package app.logging2

import android.util.Log
import app.environment.BuildEnvironment

/**
 * Logger that prints to LogCat.
 */
internal class CioLogger(private val buildEnvironment: BuildEnvironment) : Logger {

    var logLevelOverride: LogLevel? = null

    override fun getLogLevel(): LogLevel {
        return logLevelOverride ?: LogLevel.DEFAULT
    }

    override fun error(message: String) {
        logMessage(LogLevel.ERROR, message)
    }

    override fun resetLogLevel() {
        // Stores DEFAULT as an explicit override instead of clearing it to null, so getLogLevel
        // returns the same level either way.
        logLevelOverride = LogLevel.DEFAULT
    }

    override fun debug(message: String) {
        logMessage(LogLevel.DEBUG, message)
    }

    override fun info(message: String) {
        logMessage(LogLevel.INFO, message)
    }

    fun logMessage(level: LogLevel, message: String) {
        // Example: at the default ERROR (1), an ERROR (1) message prints and a DEBUG (3) message
        // is dropped.
        if (getLogLevel().severity >= level.severity) {
            when (level) {
                LogLevel.NONE -> {
                    // Do nothing, LogLevel.None is exclusively turns off logs, so there's no need to do anything
                }
                LogLevel.ERROR -> {
                    Log.e("[CIO]", message)
                }
                LogLevel.INFO -> {
                    Log.i("[CIO]", message)
                }
                LogLevel.DEBUG -> {
                    Log.d("[CIO]", message)
                }
            }
        }
    }
}
