/*
 * Serves the account remote source through the messaging manager: fetchAccount asks the manager
 * for its state, and fetchSession hands the app id and push token to PushTokenInitializer.
 */
package messaging

import android.app.Application
import app.account4.AccountRemoteSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import messaging2.MessagingManager

class MessagingSetup(val application: Application) : AccountRemoteSource {
    override suspend fun fetchAccount() {
        MessagingManager.instance.fetchState()
    }

    /**
     * Runs on the main dispatcher, so initialization and token registration happen on the main
     * thread.
     */
    override suspend fun fetchSession(appId: String, pushToken: String?) = withContext(Dispatchers.Main) {
        PushTokenInitializer(this@MessagingSetup, appId, pushToken).invoke()
    }
}
