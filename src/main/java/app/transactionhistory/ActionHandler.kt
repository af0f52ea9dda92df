/*
 * Works as a single function object whose behaviour is chosen by an integer tag. Kind 0 styles a
 * text paint for a bet-history holder, kind 1 posts a navigation step, and any other kind stores a
 * terms-acceptance flag.
 */
package app.transactionhistory

import android.text.TextPaint
import com.pelvevan.app.screens.auth.enter2faCode.UpdateRegistrationPhoneFragment
import com.pelvevan.app.screens.auth.enter2faCode.UpdateRegistrationPhoneViewModel
import com.pelvevan.app.screens.auth.multiselect.register.RegisterAdditionalInfoFragment

// Runs one of several callbacks, chosen by [kind], against [target].
class ActionHandler(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // ClickHandler kind 0 passes this in as the span's paint styler, so p1 must be a
            // TextPaint and target a BetHistoryViewHolder, or the cast throws.
            0 -> {
                (p1 as TextPaint).apply {
                    isUnderlineText = false
                    color = ((target as BetHistoryViewHolder).holdersResources.positiveColor)
                }
            }
            1 -> {
                (target as UpdateRegistrationPhoneFragment).viewModel.navigation.postValue(UpdateRegistrationPhoneViewModel.Navigation.ToNextStep)
            }
            else -> {
                 (target as RegisterAdditionalInfoFragment).viewModel.apply {
                    // p1 must be a non-null Boolean; termsAccepted is stored first, so isFormValid
                    // runs after the new value is in place.
                    termsAccepted.setValue(p1 as Boolean)
                    isLoading.setValue(isFormValid())
                }
            }
        }
    }
}
