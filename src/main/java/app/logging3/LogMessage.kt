/*
 * Log record pairing a kind with text, stamped with its creation time by default.
 */
package app.logging3

import com.segment.analytics.kotlin.core.platform.plugins.logger.LogKind
import java.util.Date

data class LogMessage(
    val kind: LogKind,
    val message: String,
    val dateTime: Date = Date()
)
