/*
 * Turns two unrelated callbacks into one Function1, picked by kind. Kind 0 styles a TextPaint for
 * a link on the marketing screen. Any other kind takes a clicked View and sends a Finished
 * navigation event from the registration additional-info screen.
 */
package app.ui.lambdas2

import android.text.TextPaint
import android.view.View
import app.base.BaseFragment
import com.pelvevan.app.R
import com.pelvevan.app.screens.auth.multiselect.register.RegisterAdditionalInfoFragment
import com.pelvevan.app.screens.auth.multiselect.register.RegisterViewModel
import com.pelvevan.app.screens.mainmenu.main.changemarketing.ChangeMarketingFragment

class ClickableSpanAction(
    private val target: BaseFragment,
    private val kind: Int
) : Function1<Any, Unit> {
    /**
     * Nothing is checked at construction. If the target or the argument does not match the kind,
     * the first call throws ClassCastException.
     */
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val ds = p1 as TextPaint
                ds.isUnderlineText = false
                // Drops the underline and takes the colour from the fragment's context, so the
                // fragment must be attached when the span is drawn.
                ds.color = (target as ChangeMarketingFragment).requireContext().getColor(R.color.lightBlue)
            }
            else -> {
                // The cast only checks the argument's type; the View is not used after it.
                p1 as View
                (target as RegisterAdditionalInfoFragment).viewModel.navigationEvents.j(RegisterViewModel.NavigationEvent.Finished)
            }
        }
    }
}
