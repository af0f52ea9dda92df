// Stand-in for the analytics pipeline inside the Customer.io data pipelines module
// (io.customer.android), which no registry serves. It sends nothing: it keeps the identified
// profile and the events processed through it in memory.
package io.customer.datapipelines

import com.segment.analytics.kotlin.core.BaseEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.JsonObject

class PipelineAnalytics {

    /** The identified profile's id, or null before the first identify. */
    @Volatile
    var userId: String? = null
        private set

    @Volatile
    var traits: JsonObject = JsonObject(emptyMap())
        private set

    val analyticsScope: CoroutineScope = CoroutineScope(SupervisorJob())

    /** Runs each state update at once on the caller's thread, so the next read sees it. */
    val analyticsDispatcher: CoroutineDispatcher = Dispatchers.Unconfined

    /** Events processed so far, oldest first. */
    val events: MutableList<BaseEvent> = mutableListOf()

    fun setUserIdAndTraits(userId: String, traits: JsonObject) {
        this.userId = userId
        this.traits = traits
    }

    fun process(event: BaseEvent) {
        synchronized(events) { events.add(event) }
    }
}
