package app.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow

/**
 * The typed form of [createEventFlow]: replay 0, one buffered value, and a newer value replaces
 * one that no collector has taken yet, so tryEmit always succeeds.
 */
fun <T> createSharedFlow(): MutableSharedFlow<T> =
    MutableSharedFlow(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

/** Emits every 35 seconds, the first time after 35 seconds, until cancelled. */
fun pollingFlow(): Flow<Unit> = flow {
    DelayedEmitter(initialDelay = 35000L, repeatDelay = 35000L).emitTo(this)
}
