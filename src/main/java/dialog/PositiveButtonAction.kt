package dialog

import androidx.fragment.app.Fragment
import com.pelvevan.app.screens.mainmenu.main.kba.KbaQuestionFragment
import com.pelvevan.app.screens.mainmenu.main.kba.KbaQuestionsViewModel

/**
 * The confirming button of a pop-up that a screen shows when its flow is done. Kind 1 is the
 * knowledge-test screen: the test is over, so its flow closes.
 */
class PositiveButtonAction(private val fragment: Fragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (fragment as KbaQuestionFragment).viewModel.navigation.value = KbaQuestionsViewModel.Navigation.Done
        }
    }
}
