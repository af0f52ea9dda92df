/*
 * Callback whose kind picks the job. Kind 0 anchors a rounded popup to the personal details
 * footer, as wide as the footer and shifted up from it. Other kinds enable or disable the confirm
 * button of the play limit section keyed by a map entry.
 */
package app.personaldetails

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import app.base.BaseFragment
import app.ui.binding.FaqSearchScreenBinding
import app.ui.binding.LinearInfoBinding
import app.ui2.getDimensionPixelSize2
import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsFragment
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoFragment
import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView

/** Shows the itsme info popup (kind 0) or updates a play limit section's button state. */
class PopupLambda(
    val host: BaseFragment<*, *>,
    val extra: Any?,
    val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (this.kind) {
            0 -> {
                val binding = (extra as FaqSearchScreenBinding).footerContainer
                val fragment = host as PersonalDetailsFragment
                val popupViewBinding = LinearInfoBinding.inflate(fragment.layoutInflater)
                popupViewBinding.titleText.text = fragment.formatString(2132018282)
                val width =
                    binding.measuredWidth
                val popupView: View = popupViewBinding.rootView
                // -2 is WRAP_CONTENT, so the height follows the content. The width copies the
                // anchor's measured width, which is 0 if the footer has not been laid out.
                val popupWindow = PopupWindow(popupView, width, -2)
                // With the background set below, touches outside dismiss the popup, and because it
                // is not focusable it takes no key input.
                popupWindow.isOutsideTouchable = true
                popupWindow.isFocusable = false
                val shapeDrawable = GradientDrawable()
                val ctx = fragment.context
                // Each dimension falls back to a fixed pixel value when the fragment has no
                // context, and in that case the color is null.
                shapeDrawable.cornerRadius = if (ctx != null) ctx.getDimensionPixelSize2(2131165357).toFloat() else 12f
                val ctx2 = fragment.context
                shapeDrawable.setColor(ctx2?.getColorStateList(2131099866))
                popupWindow.setBackgroundDrawable(shapeDrawable)
                val ctx3 = fragment.context
                popupWindow.elevation = if (ctx3 != null) ctx3.getDimensionPixelSize2(2131165358).toFloat() else 6f
                popupView.measure(0, 0)
                val ctx4 = fragment.context
                val verticalOffset = ctx4?.let { it.getDimensionPixelSize2(2131166114) } ?: -150
                // For example, an anchor of 200, a banner of 80 and the -150 fallback give -200 +
                // 80 - 150 = -270.
                val yOffset = -binding.measuredHeight + (fragment.binding as FaqSearchScreenBinding).banner.measuredHeight + verticalOffset
                popupWindow.showAsDropDown(binding, 0, yOffset, Gravity.NO_GRAVITY)
            }
            else -> {
                // p1 must be a Boolean and extra a map entry keyed by a PlayLimitSection, or the
                // casts throw.
                val booleanValue = p1 as Boolean
                (host as SyriNoFragment).sectionViewFor((extra as Map.Entry<*, *>).key as SyriNoSectionView.PlayLimitSection)
                    .setConfirmEnabled(booleanValue)
            }
        }
    }
}
