package app.bonus

import com.pelvevan.app.screens.mainmenu.main.bonus.bonuscode.EnterBonusCodeViewModel
import com.pelvevan.app.screens.mainmenu.main.personaldata.PersonalDataViewModel

// Kind 0 shows the bonus code error dialog; any other kind passes a flag to the personal data view model
class ErrorOrConsentReference(val kind: Int, val receiver: Any?) : suspend (Any?) -> Unit {

    override suspend fun invoke(p1: Any?) {
        when (kind) {
            // Kind 0 needs a Throwable and other kinds need a Boolean; any other argument throws
            // ClassCastException.
            0 -> (receiver as EnterBonusCodeViewModel).showErrorDialog(p1 as Throwable)
            else -> (receiver as PersonalDataViewModel).setGlobalProgressVisibility(p1 as Boolean)
        }
    }
}
