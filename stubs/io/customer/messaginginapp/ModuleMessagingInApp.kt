// Stand-in for the Customer.io in-app messaging module (io.customer.android:messaging-in-app), which
// no registry serves. It shows no in-app messages, so its initialisation has nothing to set up.
package io.customer.messaginginapp

import io.customer.sdk.core.module.CustomerIOModule

class ModuleMessagingInApp(val moduleConfig: MessagingInAppModuleConfig) : CustomerIOModule {

    override val moduleName: String = "MessagingInApp"

    override fun initialize() {
    }
}
