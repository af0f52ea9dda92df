package app.winnings

import android.text.TextPaint
import app.base.BaseFragment
import com.pelvevan.app.screens.lobby.w2g.winnings.W2gWinningsFragment
import com.pelvevan.app.screens.terms.main.TermsMainFragment

class WinningsSpanStyler(
    val target: BaseFragment<*, *>,
    // Selects the action performed by invoke.
    val kind: Int
) : ((Any?) -> Unit) {
    override fun invoke(result: Any?) {
        // Kind 0 needs a W2gWinningsFragment target and a TextPaint result; any other kind ignores
        // result and runs the terms screen's continue step.
        when (kind) {
            0 -> {
                (target as W2gWinningsFragment)
                    .let {
                        val paint = result as TextPaint
                        // Drops the default link underline and sets the text colour from a
                        // resource id.
                        paint.isUnderlineText = false
                        paint.color = it.requireContext().getColor(2131100608)
                    }
            }
            else -> {
                (target as TermsMainFragment)
                    .let {
                        // The terms view model's accept-and-continue step is onClose.
                        it.viewModel.onClose()
                    }
            }
        }
    }
}
