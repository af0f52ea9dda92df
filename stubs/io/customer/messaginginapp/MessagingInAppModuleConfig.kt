// Stand-in for the Customer.io in-app messaging module (io.customer.android:messaging-in-app), which
// no registry serves: the module's configuration, the site id and region.
package io.customer.messaginginapp

import io.customer.sdk.data.model.Region

class MessagingInAppModuleConfig private constructor(val siteId: String, val region: Region) {

    class Builder(private val siteId: String, private val region: Region) {
        fun build(): MessagingInAppModuleConfig = MessagingInAppModuleConfig(siteId, region)
    }
}
