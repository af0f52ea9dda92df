/*
 * Handles one-argument callbacks chosen by kind. Kind 0 shows a pop-up with an icon on the
 * delete-account fragment's activity. Kind 1 passes a clicked View to
 * AppEditText.onContainerClick. Other kinds show or hide the Contact Us subject field according to
 * a Boolean argument.
 */
package screens

import callbacks.DismissCallback
import com.pelvevan.app.screens.mainmenu.main.accountsettings.deleteaccount.DeleteAccountFragment
import com.pelvevan.app.screens.mainmenu.main.help.contactus.ContactUsFragment
import app.ui.BaseActivity
import app.ui.binding.ContactUsBinding

class ViewUpdateLambda(
    private val kind: Int,
    private val owner: Any
): Function1<Any?,Any?> {
    override fun invoke(p1: Any?): Any? {
        when(this.kind) {
            0 -> {
                val fragment = this.owner as DeleteAccountFragment
                val activity = fragment.activity as BaseActivity<*, *>
                val context = fragment.requireContext()
                // The view is read without a null check, so it is null if the fragment's view has
                // not been created.
                val view = fragment.view
                val title = fragment.formatString(2132017416)
                val message = fragment.formatString(2132017404)
                val drawable = i.a_2.a(fragment.requireContext(), 2131230987)
                val positiveText = fragment.formatString(2132018227)
                // Despite its name, negativeText holds a DismissCallback with code 1, passed as
                // the first callback. The AccountBalanceViewModel is passed last among the
                // arguments before the flags.
                val negativeText = DismissCallback(fragment, 1)
                val positiveCallback = AccountBalanceViewModel(fragment, 0)
                // the last argument is the default-parameter mask
                BaseActivity.createPopUpWindow(
                    activity, context, view, title, message, drawable,
                    positiveText, null, negativeText, null, positiveCallback,
                    false, false, 33551696
                )
                return Unit
            }
            1 -> {
                // This branch returns onContainerClick's result instead of Unit.
                return com.pelvevan.app.common.views.AppEditText.onContainerClick(
                    owner as com.pelvevan.app.common.views.AppEditText,
                    p1 as android.view.View
                )
            }
            else -> {
                // The argument must be a non-null Boolean here; anything else throws on the cast.
                val visible = p1 as Boolean
                val binding = (this.owner as ContactUsFragment).getBinding() as ContactUsBinding
                val subjectEditText = binding.footerSection.subjectEditText
                if (visible) {
                    subjectEditText.visibility = android.view.View.VISIBLE
                } else {
                    // GONE rather than INVISIBLE, so the hidden field takes no layout space.
                    subjectEditText.visibility = android.view.View.GONE
                }
                return Unit
            }
        }
    }
}
