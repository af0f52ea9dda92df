/*
 * A suspending Throwable callback whose body takes no action on the throwable.
 */
package app.base

class ErrorLogger : suspend (Throwable) -> Unit {
    override suspend fun invoke(value: Throwable) {
    }
}
