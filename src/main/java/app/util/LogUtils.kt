/*
 * Formats and logs debug messages through PushLogger.
 */
package app.util

import push.core.PushLogger

object LogUtils {
    @JvmStatic
    fun format(args: Array<Any?>, count: Int, pattern: String): String {
        // copyOf pads with nulls past the array's end and drops arguments beyond count.
        val safe = args.copyOf(count)
        return pattern.format(*safe)
    }

    @JvmStatic
    fun log(prefix: String, message: String, tag: String) {
        PushLogger.logDebug(tag, prefix + message)
    }
}
