/*
 * Holds the JVM's available processor count, read once on first use.
 */
package app.coroutines2

internal object CpuCount {
        @JvmField
        val processorCount = Runtime.getRuntime().availableProcessors()
    }
