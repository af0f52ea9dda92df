// Stand-in for the Customer.io Android SDK (io.customer.android), which no registry serves: a
// module that the SDK builder registers under its name and initialises.
package io.customer.sdk.core.module

interface CustomerIOModule {
    val moduleName: String

    fun initialize()
}
