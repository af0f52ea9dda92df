package kba

import android.view.View
import androidx.navigation.fragment.findNavController
import app.navigation3.dismissOrPopBack
import com.pelvevan.app.screens.mainmenu.main.kba.KbaQuestionFragment

/**
 * The back label of the knowledge-test screen: goes back one screen in the sheet, or closes the
 * sheet when this screen is its first.
 */
class BackClickListener(private val fragment: KbaQuestionFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.findNavController().dismissOrPopBack(fragment)
    }
}
