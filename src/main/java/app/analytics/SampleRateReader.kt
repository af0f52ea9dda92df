package app.analytics

import com.segment.analytics.kotlin.core.System
import kotlinx.serialization.json.jsonPrimitive

/**
 * Reads and parses the sampleRate metric from the settings.
 */
object SampleRateReader {
    /**
     * A missing settings, metrics map or key skips parsing; non-numeric content throws
     * NumberFormatException.
     */
    fun read(system: System) {
        system.settings?.metrics?.get("sampleRate")?.jsonPrimitive?.content?.toDouble()
    }
}
