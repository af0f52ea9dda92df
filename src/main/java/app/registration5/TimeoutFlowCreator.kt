package app.registration5

import Oc.b0_2
import app.flow.DelayedEmitter

/**
 * Builds a DelayedEmitter of Unit with arguments 35000L, 35000L and null, and returns b0_2's
 * result as Any.
 */
class TimeoutFlowCreator : suspend () -> Any {
    override suspend fun invoke(): Any =
        DelayedEmitter<Unit>(35000L, 35000L, null).let { emitter ->
            b0_2(emitter)
        }
}
