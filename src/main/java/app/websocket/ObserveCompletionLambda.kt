/*
 * Each invocation returns whatever toTrueSignals builds from the shared flow given at
 * construction.
 */
package app.websocket

import app.flow.toTrueSignals

internal class ObserveCompletionLambda(
    private val sharedFlow: kotlinx.coroutines.flow.MutableSharedFlow<Any?>
) : suspend () -> Any {

    override suspend operator fun invoke(): Any {
        return sharedFlow.toTrueSignals()
    }
}
