/*
 * Shows the progress view while loading and hides it otherwise; GONE rather than INVISIBLE frees
 * its layout space.
 */
package mainmenu.personaldata

import android.view.View
import com.pelvevan.app.screens.mainmenu.main.personaldata.PersonalDataFragment

class ProgressVisibilityBinder(private val fragment: PersonalDataFragment) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        fragment.binding.progressView.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
