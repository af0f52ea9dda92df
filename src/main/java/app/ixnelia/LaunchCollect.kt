package app.ixnelia

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Launches one coroutine in [scope] that builds the flow with [flow] and hands each value to
 * [success]. A failure while building or collecting goes to [catch] when one is given; without
 * it the failure ends the coroutine as usual. Cancellation is never passed to [catch].
 */
fun <T> launchCollect(
    scope: CoroutineScope,
    flow: suspend () -> Flow<T>,
    catch: (suspend (Throwable) -> Unit)? = null,
    success: suspend (T) -> Unit,
): Job = scope.launch {
    if (catch == null) {
        flow().collect { success(it) }
    } else {
        try {
            flow().collect { success(it) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            catch.invoke(e)
        }
    }
}

/** [launchCollect] in this scope. */
@JvmName("launchCollectInScope")
fun <T> CoroutineScope.launchCollect(
    flow: suspend () -> Flow<T>,
    catch: (suspend (Throwable) -> Unit)? = null,
    success: suspend (T) -> Unit,
): Job = launchCollect(this, flow, catch, success)

/** [launchCollect] in this scope, with no failure handler. */
fun <T> CoroutineScope.launchCollecting(
    flowFactory: suspend () -> Flow<T>,
    block: suspend (T) -> Unit,
): Job = launchCollect(this, flowFactory, null, block)

/**
 * Launches one coroutine in this scope that collects the flow [upstreamFlowBuilder] builds and
 * hands each value to [onFlowAction]; a newer value cancels the action still running for the last.
 */
fun <T> CoroutineScope.observeLatest(
    upstreamFlowBuilder: suspend () -> Flow<T>,
    onFlowAction: suspend (T) -> Unit,
): Job = launch { upstreamFlowBuilder().collectLatest { onFlowAction(it) } }
