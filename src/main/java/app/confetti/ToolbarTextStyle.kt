/*
 * Either forwards a toolbar amount click or styles a TextPaint with no underline and a color taken
 * from the registration fragment's context.
 */
package app.confetti

import android.text.TextPaint
import android.view.View
import com.pelvevan.app.screens.auth.multiselect.register.RegisterPersonalInfoFragment
import com.pelvevan.app.screens.lobby.main.LobbyMainToolbar

class ToolbarTextStyle(
    private val target: Any,
    private val caseIndex: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val view = value as View
                val defaultFlags = (target as LobbyMainToolbar).listener
                defaultFlags?.onAmountClick()
            }
            else -> {
                val paint = value as TextPaint
                // The paint is changed in place; the color id is resolved through requireContext,
                // which throws if the fragment is detached.
                paint.isUnderlineText = false
                paint.color = (target as RegisterPersonalInfoFragment)
                    .requireContext()
                    .getColor(2131100608)
            }
        }
    }
}
