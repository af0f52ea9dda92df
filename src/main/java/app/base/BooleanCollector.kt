/*
 * A suspending Boolean callback whose body ignores the value it receives.
 */
package app.base

class BooleanCollector : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
    }
}
