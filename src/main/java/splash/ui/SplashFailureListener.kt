/*
 * On a failed task, prints the stack trace and still has the splash view model continue
 * initialization.
 */
package splash.ui

import com.google.android.gms.tasks.OnFailureListener
import com.pelvevan.app.screens.splash.main.SplashMainFragment

class SplashFailureListener(
    private val fragment: SplashMainFragment
) : OnFailureListener {
    override fun onFailure(ex: Exception) {
        ex.printStackTrace()
        fragment.viewModel.continueInitialization()
    }
}
