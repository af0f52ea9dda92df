package dialog

import androidx.fragment.app.Fragment
import com.pelvevan.app.screens.mainmenu.main.kba.KbaQuestionFragment
import com.pelvevan.app.screens.mainmenu.main.kba.KbaQuestionsViewModel

/**
 * The other button of the same pop-up. Kind 1 is the knowledge-test screen, whose answers are
 * already sent: this button closes the flow too.
 */
class NegativeButtonAction(private val fragment: Fragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (fragment as KbaQuestionFragment).viewModel.navigation.value = KbaQuestionsViewModel.Navigation.Done
        }
    }
}
