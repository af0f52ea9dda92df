/*
 * Supplies the fully qualified class names of the splash, no-internet and deeplink activities as
 * labels, in that order, and builds a new list on each call.
 */
package app.provider

import app.auth.contract.LabelProvider
import com.pelvevan.app.screens.deeplink.DeeplinkActivity
import com.pelvevan.app.screens.nointernet.NoInternetActivity
import com.pelvevan.app.screens.splash.SplashActivity

class ActivityLabelProvider : LabelProvider {
    override fun getLabels(): List<String> {
        return listOf(
            SplashActivity::class.java.name,
            NoInternetActivity::class.java.name,
            DeeplinkActivity::class.java.name,
        )
    }
}
