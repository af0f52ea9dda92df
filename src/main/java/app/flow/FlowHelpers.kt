package app.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow

/**
 * With replay 1 and DROP_OLDEST, each tryEmit succeeds and replaces the previous value, so late
 * subscribers get only the latest one.
 */
fun <T> createLatestFlow(): MutableSharedFlow<T> =
    MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )


/**
 * Emits [Unit] immediately and then every [millis] milliseconds.
 */
fun tickEvery(millis: Long): Flow<Unit> =
    flow {
        // Zero initial delay gives the first tick at once. tickEvery(1000) then ticks at 0, 1000
        // and 2000 ms, plus the collector's own time.
        DelayedEmitter(
            initialDelay = 0L,
            repeatDelay = millis
        ).emitTo(this)
    }


/**
 * Replay-0 event flow.
 */
fun createEventFlow(): MutableSharedFlow<Any?> =
    MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )


/**
 * Returns the current buffered value (if any) from a MutableSharedFlow
 * without subscribing.
 *
 * - replayCache holds only the latest value when replay = 1
 */
fun MutableSharedFlow<*>.peekFirstOrNull(): Any? =
    replayCache.firstOrNull()


/**
 * Emits [Unit] each time the value falls from 1 to 0.
 */
fun MutableSharedFlow<Any?>.toTrueSignals(): Flow<Unit> =
 UnitMappedFlow(
     TrueFilteredFlow(
         ChangeWatcher(
             asSharedFlow()
     )
 )
)
