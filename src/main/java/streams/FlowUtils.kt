package streams

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

/** Flow helpers for input streams. */
object FlowUtils {
    /** The values of [flow] that stay unchanged for [delayMillis]: a newer value drops an older one. */
    @OptIn(FlowPreview::class)
    fun <T> delayEmit(flow: Flow<T>, delayMillis: Long): Flow<T> = flow.debounce(delayMillis)
}
