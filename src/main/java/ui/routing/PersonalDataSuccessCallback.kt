package ui.routing

import androidx.navigation.fragment.findNavController
import app.navigation3.dismissOrPopBack
import com.pelvevan.app.screens.mainmenu.main.personaldata.success.PersonalDataChangeSuccessFragment

/** The personal data change success screen's button: it leaves the screen, as the personal data popup's button does. */
class PersonalDataSuccessCallback(private val fragment: PersonalDataChangeSuccessFragment) : () -> Unit {
    override fun invoke() = fragment.findNavController().dismissOrPopBack(fragment)
}
