package common

import android.view.View
import androidx.navigation.fragment.findNavController
import app.navigation3.dismissDialogFragment
import com.pelvevan.app.screens.mainmenu.main.kba.KbaQuestionFragment

/**
 * A click on a screen's title bar; [kind] names the screen. Kind 1 is the knowledge-test screen,
 * whose title bar closes the sheet that holds it.
 */
class ClickHandler(private val fragment: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> {
                val kbaFragment = fragment as KbaQuestionFragment
                kbaFragment.findNavController().dismissDialogFragment(kbaFragment, null)
            }
        }
    }
}
