// Stand-in for the Customer.io Android SDK (io.customer.android), which no registry serves. A
// messaging and analytics service is not rebuilt: the SDK instance keeps the events tracked
// through it in memory and sends nothing.
package io.customer.sdk

import io.customer.datapipelines.PipelineAnalytics
import io.customer.sdk.core.module.CustomerIOModule
import io.customer.sdk.core.util.Logger

class CustomerIO internal constructor() : CustomerIOModule {

    override val moduleName: String = "DataPipelines"

    /** Events tracked so far, oldest first, each with its properties. */
    val trackedEvents: MutableList<Pair<String, Map<String, Any?>>> = mutableListOf()

    override fun initialize() {
    }

    val logger: Logger = Logger()

    /** The pipeline that identify goes through; it keeps the identified profile. */
    val analytics: PipelineAnalytics = PipelineAnalytics()

    /** The device token registered on this device, kept across profile changes. */
    @Volatile
    var registeredDeviceToken: String? = null
        private set

    fun track(name: String, properties: Map<String, Any?>) {
        synchronized(trackedEvents) { trackedEvents.add(name to properties) }
    }

    /** Stores the token and records it against the identified profile. */
    fun registerDeviceToken(token: String) {
        registeredDeviceToken = token
        track("Device Created or Updated", mapOf("token" to token, "userId" to analytics.userId))
    }

    /** Records the token's removal from the identified profile; the stored token stays. */
    fun deleteDeviceToken() {
        track("Device Deleted", mapOf("token" to registeredDeviceToken, "userId" to analytics.userId))
    }

    companion object {
        internal val lock = Any()

        /** The instance that CustomerIOBuilder.build made; null before the first build. */
        @Volatile
        internal var current: CustomerIO? = null
    }
}
