/*
 * Adapts a fragment and an integer kind into a one-argument callback. Kind 0 ignores the argument
 * and has a TaxInformationFragment's view model emit Back. Any other kind needs a
 * TermsMainFragment target and a TextPaint argument, whose underline it clears and whose color it
 * sets from the fragment's context.
 */
package app.taxinfo

import android.text.TextPaint
import app.base.BaseFragment
import com.pelvevan.app.screens.mainmenu.main.taxinformation.TaxInformationFragment
import com.pelvevan.app.screens.mainmenu.main.taxinformation.TaxInformationViewModel
import com.pelvevan.app.screens.terms.main.TermsMainFragment

class TaxInfoSpanStyler(
    val target: BaseFragment<*, *>,
    // Selects the action performed by invoke.
    val kind: Int
) : ((Any?) -> Unit) {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                (target as TaxInformationFragment)
                    .let {
                        it.viewModel.navigationEvents
                            .emit(TaxInformationViewModel.Navigation.Back)
                    }
            }
            else -> {
                (target as TermsMainFragment)
                    .let {
                        val paint = result as TextPaint
                        paint.isUnderlineText = false
                        // requireContext throws if the fragment is not attached to a context.
                        paint.color = it.requireContext().getColor(2131101016)
                    }
            }
        }
    }
}
