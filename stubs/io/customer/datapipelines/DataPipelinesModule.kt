// Stand-in for the Customer.io data pipelines module (io.customer.android), which no registry
// serves. It sends no data; it only records that it was initialised. Its name is the one the SDK
// instance registers under, so the builder initialises this module in the instance's place.
package io.customer.datapipelines

import io.customer.sdk.core.module.CustomerIOModule

class DataPipelinesModule : CustomerIOModule {

    override val moduleName: String = "DataPipelines"

    var isInitialized: Boolean = false
        private set

    override fun initialize() {
        isInitialized = true
    }
}
