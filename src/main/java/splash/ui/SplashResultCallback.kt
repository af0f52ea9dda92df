/*
 * Ignores the boolean activity result and, for either value, starts the owning fragment's splash
 * flow.
 */
package splash.ui

import androidx.activity.result.ActivityResultCallback
import com.pelvevan.app.screens.splash.main.SplashMainFragment

class SplashResultCallback(
    private val fragment: SplashMainFragment,
) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        fragment.launchSplashFlow()
    }
}
