/*
 * Fragment-result callback that copies the bundle's "shouldUpdate" flag into the fragment's
 * shouldResetPage. The request key is ignored, and a missing flag reads as false.
 */
package app.register

import android.os.Bundle
import com.pelvevan.app.screens.auth.register.AuthRegisterFragment

class RegisterFragmentResultListener(
    val fragment: AuthRegisterFragment,
) : Function2<String , Bundle , Unit> {

    override fun invoke(requestKey: String , bundle: Bundle) {
        val shouldUpdate: Boolean = bundle.getBoolean("shouldUpdate")
        fragment.shouldResetPage = shouldUpdate
    }
}
