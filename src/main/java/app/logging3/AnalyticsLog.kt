/*
 * Adds a debug-level log call on Analytics instances, routed through the companion dispatch.
 */
package app.logging3

import com.segment.analytics.kotlin.core.Analytics

fun Analytics.logDebug(message: String) {
    Analytics.dispatch(message, LogLevel.DEBUG)
}
