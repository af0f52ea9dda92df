/*
 * Contract for objects that receive log messages one at a time.
 */
package app.logging3

interface LogListener {
    fun log(log: LogMessage)
}
