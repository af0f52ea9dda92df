/*
 * Handles deep-link results from the SDK. For a found link it picks two affiliate codes and stores
 * them through the tracker's scope and cache; other statuses are ignored.
 */
package app.appsflyer

import app.data.entity.AppsFlyerAffiliateEntity
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import kotlinx.coroutines.launch

class DeepLinkHandler(
    private val tracker: AppsFlyerTracker
) : DeepLinkListener {

    override fun onDeepLinking(result: DeepLinkResult) {
        when (result.status) {
            DeepLinkResult.Status.FOUND -> {
                val sub1: String?
                val sub2: String?

                val deepLink = result.deepLink
                // If either af_sub value is set, that pair is used even when the other is null.
                // The fallback pair is used only when both are null.
                if (deepLink.afSub1 != null || deepLink.afSub2 != null) {
                    sub1 = deepLink.afSub1
                    sub2 = deepLink.afSub2
                } else {
                    val deepV = deepLink.getDeepLinkValue()
                    val subRaw = deepLink.getStringValue("deep_link_sub1")

                    if (deepV != null || subRaw != null) {
                        sub1 = deepLink.getDeepLinkValue()
                        sub2 = deepLink.getStringValue("deep_link_sub1")
                    } else {
                        // With all four values null nothing is written, so any stored entity stays
                        // as it was.
                        return
                    }
                }

                val entity = AppsFlyerAffiliateEntity(sub1, sub2)

                tracker.scope.launch {
                    tracker.appsflyerAffiliateTrackerCodeCache.put(entity)
                }
            }
            else -> { }
        }
    }
}
