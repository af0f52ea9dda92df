/*
 * Reads the Firebase Realtime Database node "<appId>/android/keys" once and passes single child
 * values, plus a key-value map of all children, to the helpers held by AppInitDependencies. The
 * Firebase Messaging token is awaited next and sent to the Zendesk helper together with the
 * channel key. Helper calls run in the written order, and markTrue on
 * thirdPartyLibInitializationProvider comes last. An exception from either await propagates to the
 * caller before any helper is called.
 */
package app.usecase

import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

class FetchAppConfigTask(
    private val appId: String,
    private val configLoader: AppInitDependencies,
) {
    suspend operator fun invoke() {
        val reference = Firebase.database.getReference("${appId}/android/keys")
        val dataSnapshot = reference.get().await()
        // Children with a null key or null value are dropped, so configMap holds only present
        // entries.
        val configMap = dataSnapshot.children.mapNotNull { child ->
            val key = child.key
            val value = child.value
            if (key != null && value != null) key to value else null
        }.toMap()
        val token = FirebaseMessaging.getInstance().token.await()
        // A missing child has a null value, and the string template turns it into the text "null"
        // instead of failing.
        configLoader.googleSignInHelper.text = "${dataSnapshot.child("google_signin_backend_client_id").value}"
        configLoader.sentryHelper.onMessage("${dataSnapshot.child("sentry_dsn").value}")
        configLoader.realityCheckTimeoutProvider.configure(configMap)
        configLoader.addressProvider.onResult(configMap)
        configLoader.xtremePushHelper.submitCredentials(
            "${dataSnapshot.child("xtremepush_app_key").value}",
            "${dataSnapshot.child("xtremepush_sender_id").value}"
        )
        configLoader.zendeskHelper.fetchSession("${dataSnapshot.child("zendesk_channel_key").value}", token)
        configLoader.appsFlyerHelper.onMessage("${dataSnapshot.child("appsflyer_dev_key").value}")
        configLoader.thirdPartyLibInitializationProvider.markTrue()
    }
}
