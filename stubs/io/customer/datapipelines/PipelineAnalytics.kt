// Stand-in for the analytics pipeline inside the Customer.io data pipelines module
// (io.customer.android), which no registry serves. It sends nothing: it keeps the identified
// profile's id in memory.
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

    val analyticsScope: CoroutineScope = CoroutineScope(SupervisorJob())

    /** Runs each state update at once on the caller's thread, so the next read sees it. */
    val analyticsDispatcher: CoroutineDispatcher = Dispatchers.Unconfined

    /** Identifies the profile [userId]; the traits would go to the service with it. */
    fun setUserIdAndTraits(userId: String, traits: JsonObject) {
        this.userId = userId
    }

    /** Would send [event] to the service; the stand-in sends nothing. */
    fun process(event: BaseEvent) {
    }
}
