/*
 * A suspending Throwable callback whose body ignores the throwable it receives.
 */
package app.base

class ErrorCollector : suspend (Throwable) -> Unit {
    override suspend fun invoke(value: Throwable) {
    }
}
