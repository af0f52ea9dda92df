/*
 * Declares level-filtered logging calls, plus reading and resetting the level.
 */
package app.logging2

internal interface Logger {
    fun getLogLevel(): LogLevel

    fun error(message : String)

    fun resetLogLevel()

    fun debug(message: String)

    fun info(message: String)
}
