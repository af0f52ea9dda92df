package app.logging3

import com.segment.analytics.kotlin.core.Analytics

/**
 * Builds one LogMessage per call, stamped with the current time, then forwards it.
 */
fun Analytics.Companion.dispatch(
    message: String,
    kind: LogLevel,
) {
    val log = LogMessage(kind, message)
    when (kind) {
        // Only log debug if the logging flag is set to true.
        LogLevel.DEBUG ->
            if (g) {
                i.log(log)
            }
        else ->
            i.log(log)
    }
}
