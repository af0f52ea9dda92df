// Stand-in for the Customer.io Android SDK (io.customer.android), which no registry serves. The
// builder makes the one SDK instance, then registers and initialises the SDK's modules.
package io.customer.sdk

import android.app.Application
import android.util.Log
import io.customer.sdk.core.module.CustomerIOModule

class CustomerIOBuilder(private val application: Application) {

    private val modules = mutableListOf<CustomerIOModule>()

    fun addCustomerIOModule(module: CustomerIOModule): CustomerIOBuilder {
        modules.add(module)
        return this
    }

    fun build(): CustomerIO {
        // The lock together with the null check means only the first call creates the instance.
        // Later calls reuse the stored one.
        val instance = synchronized(CustomerIO.lock) {
            CustomerIO.current?.also {
                Log.i(TAG, "CustomerIO instance is already initialized, skipping the initialization.")
            } ?: CustomerIO().also {
                Log.d(TAG, "creating new instance of CustomerIO SDK.")
                CustomerIO.current = it
            }
        }
        // The instance is registered first, so an added module named "DataPipelines" replaces it.
        // When names are duplicated, the last module wins.
        val registered = linkedMapOf<String, CustomerIOModule>(instance.moduleName to instance)
        registered.putAll(modules.associateBy { it.moduleName })
        for (module in registered.values) {
            Log.d(TAG, "initializing SDK module ${module.moduleName}...")
            module.initialize()
        }
        return instance
    }

    private companion object {
        const val TAG = "[CIO]"
    }
}
