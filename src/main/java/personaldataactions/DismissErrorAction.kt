package personaldataactions

import androidx.navigation.fragment.findNavController
import app.navigation3.dismissOrPopBack
import com.pelvevan.app.screens.mainmenu.main.personaldata.PersonalDataFragment

/** The cancel of the personal data screen's error dialog: the screen is left. */
class DismissErrorAction(private val fragment: PersonalDataFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().dismissOrPopBack(fragment)
    }
}
