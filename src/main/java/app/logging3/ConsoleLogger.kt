/*
 * Prints each log message's kind and text to standard output.
 */
package app.logging3

class ConsoleLogger : LogListener {
    override fun log(log: LogMessage) {
        println("[Segment " + log.kind + " " + log.message)
    }
}
