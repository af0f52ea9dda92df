package personaldataactions

import com.pelvevan.app.screens.mainmenu.main.personaldata.PersonalDataFragment
import mainmenu.personaldata.SubmitClickHandler

/**
 * The form helper's submit request, sent once a looked-up address has filled the address fields:
 * the form is submitted as the continue button submits it.
 */
class ZipStateHandler(private val fragment: PersonalDataFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        SubmitClickHandler(fragment).invoke(fragment.binding.continueButton)
    }
}
