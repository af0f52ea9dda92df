/*
 * Starts the attribution SDK once a token arrives through onMessage. Both install conversion data
 * and deep links (via DeepLinkHandler, which shares this tracker's scope and cache) become an
 * AppsFlyerAffiliateEntity that is written to the sub-store asynchronously.
 */
package app.appsflyer

import android.content.Context
import app.callback2.MessageListener
import app.data.entity.AppsFlyerAffiliateEntity
import app.preferences.AppsFlyerSubStoreBase
import app.session.SessionComponent
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AppsFlyerTracker(
    private val context: Context,
    val appsflyerAffiliateTrackerCodeCache: AppsFlyerSubStoreBase,
    private val dispatcherProvider: SessionComponent
) : MessageListener, AppsFlyerConversionListener {
    /**
     * The cache writes launched here are not awaited by the callbacks that start them.
     */
    val scope: CoroutineScope = CoroutineScope(dispatcherProvider.sessionStore)

    override fun onMessage(token: String) {
        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.init(token, this, context)
        appsFlyer.start(context)
        appsFlyer.subscribeForDeepLink(DeepLinkHandler(this))
    }

    override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
        // A null map still yields an entity with both fields null, and that entity is stored.
        val sub1: String? = data?.get("af_sub1")?.toString()
        val sub2: String? = data?.get("af_sub2")?.toString()
        val newEntity = AppsFlyerAffiliateEntity(sub1, sub2)
        scope.launch {
            appsflyerAffiliateTrackerCodeCache.put(newEntity)
        }
    }

    override fun onConversionDataFail(error: String?) = Unit

    override fun onAppOpenAttribution(data: MutableMap<String, String>?) = Unit

    override fun onAttributionFailure(error: String?) = Unit

}
