// Stand-in for the Customer.io data pipelines module (io.customer.android), which no registry
// serves. It sends no data, so its initialisation has nothing to set up. Its name is the one the SDK
// instance registers under, so the builder initialises this module in the instance's place.
package io.customer.datapipelines

import io.customer.sdk.core.module.CustomerIOModule

class DataPipelinesModule : CustomerIOModule {

    override val moduleName: String = "DataPipelines"

    override fun initialize() {
    }
}
