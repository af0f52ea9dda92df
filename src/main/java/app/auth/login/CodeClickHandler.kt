/*
 * Dispatches one callback by kind: kind 0 ignores its value and posts Close to the CodeFragment's
 * view model events, while any other kind restyles a TextPaint for a ContactUsCallItemView.
 */
package app.auth.login

import com.pelvevan.app.R
import android.text.TextPaint
import com.pelvevan.app.screens.auth.multiselect.login.CodeFragment
import com.pelvevan.app.screens.auth.multiselect.login.LoginViewModel
import com.pelvevan.app.screens.mainmenu.main.help.contactus.view.ContactUsCallItemView

class CodeClickHandler(val target: Any, val kind: Int) : (Any) -> Unit {

    override operator fun invoke(value: Any) {
        when (kind) {
            0 -> { (target as CodeFragment).viewModel.events.setValue(LoginViewModel.State.Close) }
            else -> { val paint = value as TextPaint
                with(target as ContactUsCallItemView) {
                    paint.setUnderlineText(false)
                    paint.setColor(context.getColor(R.color.pinkish))
                }
            }
        }
    }
}
