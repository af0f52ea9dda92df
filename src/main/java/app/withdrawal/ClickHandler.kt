/*
 * Click callback whose behaviour depends on caseIndex: 0 cancels a WithdrawalRequest through a
 * WithdrawalViewModel target, and any other value opens the contact-us bottom sheet from a
 * ForgotPasswordFragment target's activity.
 */
package app.withdrawal

import android.view.View
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordFragment
import com.pelvevan.domain.models.withdrawal.WithdrawalRequest
import ui.contactus.ContactUsBottomSheet

class ClickHandler(
    private val caseIndex: Int,
    private val target: Any
) : Function1<Any?, Unit> {
    override fun invoke(arg0: Any?) {
        // Both branches cast the argument and the target with as, so a caseIndex paired with the
        // wrong types throws ClassCastException.
        when (caseIndex) {
            0 -> {
                val id = (arg0 as WithdrawalRequest).id
                (target as WithdrawalViewModel).onCancelRequest(id)
            }

            else -> {
                val view = arg0 as View
                ContactUsBottomSheet().show(
                    (target as ForgotPasswordFragment).requireActivity().supportFragmentManager,
                    "ContactUsBottomSheet"
                )
            }
        }
    }
}
