// Stand-in for the Customer.io Android SDK (io.customer.android), which no registry serves. A
// messaging and analytics service is not rebuilt: the SDK instance keeps the events tracked
// through it in memory and sends nothing.
package io.customer.sdk

import io.customer.sdk.core.module.CustomerIOModule

class CustomerIO internal constructor() : CustomerIOModule {

    override val moduleName: String = "DataPipelines"

    var isInitialized: Boolean = false
        private set

    /** Events tracked so far, oldest first, each with its properties. */
    val trackedEvents: MutableList<Pair<String, Map<String, Any?>>> = mutableListOf()

    override fun initialize() {
        isInitialized = true
    }

    fun track(name: String, properties: Map<String, Any?>) {
        synchronized(trackedEvents) { trackedEvents.add(name to properties) }
    }

    companion object {
        internal val lock = Any()

        @Volatile
        internal var current: CustomerIO? = null

        /** The instance that CustomerIOBuilder.build made; throws before the first build. */
        @JvmStatic
        fun instance(): CustomerIO = current
            ?: throw IllegalStateException("CustomerIO is not initialized. CustomerIOBuilder::build() must be called before obtaining SDK instance.")
    }
}
