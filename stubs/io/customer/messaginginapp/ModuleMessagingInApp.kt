// Stand-in for the Customer.io in-app messaging module (io.customer.android:messaging-in-app), which
// no registry serves. It shows no in-app messages; it only records that it was initialised.
package io.customer.messaginginapp

import io.customer.sdk.core.module.CustomerIOModule

class ModuleMessagingInApp(val moduleConfig: MessagingInAppModuleConfig) : CustomerIOModule {

    override val moduleName: String = "MessagingInApp"

    var isInitialized: Boolean = false
        private set

    override fun initialize() {
        isInitialized = true
    }
}
