/*
 * Routes a toolbar amount click, a date-of-birth change and a CydeNiaView listener call through
 * one function selected by caseIndex.
 */
package app.confetti

import android.view.View
import com.pelvevan.app.screens.auth.multiselect.register.RegisterPersonalInfoFragment
import com.pelvevan.app.screens.lobby.main.LobbyMainToolbar
import com.pelvevan.app.screens.mainmenu.main.help.upload.CydeNiaView
import upload.DocumentUpload
import java.time.ZonedDateTime

/**
 * caseIndex picks the branch. Index 1 needs a ZonedDateTime value, and any index other than 0 or 1
 * needs a CydeNiaView target.
 */
class ToolbarDateAction(
    private val target: Any,
    private val caseIndex: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val view = value as View
                val defaultFlags = (target as LobbyMainToolbar).listener
                // Does nothing when the toolbar has no listener.
                defaultFlags?.onAmountClick()
            }
            1 -> {
                // The date is passed to the view model unchanged; a null or non-ZonedDateTime
                // value fails the cast.
                val time = value as ZonedDateTime
                (target as RegisterPersonalInfoFragment).viewModel.onDateOfBirthChanged(time)
            }
            else -> {
                // This branch never casts value, so any value, null included, is accepted; only a
                // null listener skips the call.
                val listener = (target as CydeNiaView).listener
                if (listener != null) {
                    val isUpload = value is DocumentUpload.RequiredDocument
                    listener.getSubTypes()
                }
            }
        }
    }
}
