/*
 * Suspend callback that prints each received throwable's stack trace to standard error.
 */
package app.account

internal class ErrorCollector : suspend (Throwable) -> Unit {
    override suspend fun invoke(value: Throwable) {
        value.printStackTrace()
    }
}
