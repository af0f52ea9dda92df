/*
 * Contract for tracking a nullable elapsed time and limit, exposed as a StateFlow and a Flow.
 */
package app.timer

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

interface TimeTracker {

    val state : StateFlow<Long?>

    fun setElapsed(elapsed : Long?)
    fun setLimit(limit : Long?)

    val elapsedFlow : Flow<Long?>
}
