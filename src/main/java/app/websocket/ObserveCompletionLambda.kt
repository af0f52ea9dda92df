package app.websocket

import app.flow.toTrueSignals

internal class ObserveCompletionLambda(
    private val sharedFlow: Oc.d0_2<Any?>
) : suspend () -> Any {

    /**
     * Derives the signal from the shared flow again on each invocation.
     */
    override suspend operator fun invoke(): Any {
        return sharedFlow.toTrueSignals()
    }
}
