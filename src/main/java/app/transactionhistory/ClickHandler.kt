/*
 * Another integer-tagged function object. Kind 0 attaches a clickable span to bet-history text,
 * and kind 1 styles a login-screen text paint. Any other kind stores a chosen registration
 * contract and marks personal data valid.
 */
package app.transactionhistory

import android.text.SpannableStringBuilder
import android.text.TextPaint
import app.limits2.ResetOrInvokeRunner
import app.selection.SelectionAdapter
import app.ui2.applyClickableSpan
import app.validation.ValidationResult
import auth.RegistrationContract
import com.pelvevan.app.R
import com.pelvevan.app.screens.auth.login.LoginFragment
import com.pelvevan.app.screens.auth.multiselect.register.RegisterAdditionalInfoFragment

// Runs one of several callbacks, chosen by [kind], against [target].
class ClickHandler(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val sb = p1 as SpannableStringBuilder
                val holder = target as BetHistoryViewHolder
                // Passes the builder, the holder's secondary label, an ActionHandler of kind 0
                // (which paints with the positive colour, no underline) and a ResetOrInvokeRunner
                // of kind 1 to applyClickableSpan; p1 is changed in place.
                sb.applyClickableSpan(
                    holder.holdersResources.secondaryLabel,
                    ActionHandler(holder, 0),
                    ResetOrInvokeRunner(holder, 1)
                )
            }
            // Same styling as ActionHandler kind 0, but the colour comes from the login fragment's
            // context, so requireContext throws if that fragment is not attached.
            1 -> {
                (p1 as TextPaint).apply {
                    isUnderlineText = false
                    color = ((target as LoginFragment).requireContext().getColor(R.color.a_positive50))
                }
            }
            else -> {
                // The generic argument is erased, so this cast only checks that p1 is a ListItem.
                val country = (p1 as SelectionAdapter.ListItem<RegistrationContract>).item
                (target as RegisterAdditionalInfoFragment).viewModel.registrationContract.setValue(country)

                // target is smart-cast by the line above, so it needs no second cast; validation
                // is set to Valid only after the contract is stored.
                target.viewModel.personalDataValidation.setValue(ValidationResult.Valid)
            }
        }
    }
}
