/*
 * Dispatches a one-argument callback on the integer kind. Kind 0 shows a pop-up on the
 * delete-account fragment's activity, built from four formatted strings and two callbacks. Any
 * other kind passes the argument, cast to a View, to AppEditText.onIconClick on the owner.
 */
package screens

import callbacks.FragmentCallback
import com.pelvevan.app.screens.mainmenu.main.accountsettings.deleteaccount.DeleteAccountFragment
import app.ui.BaseActivity

class DialogLambda(
    private val kind: Int,
    private val owner: Any
): Function1<Any?,Any?> {
    override fun invoke(p1: Any?): Any? {
        when(this.kind) {
            0 -> {
                // For kind 0 the owner must be a DeleteAccountFragment, or the cast throws
                // ClassCastException.
                val fragment = this.owner as DeleteAccountFragment
                // Throws if the fragment has no activity or it is not a BaseActivity;
                // requireContext also throws when the fragment is detached.
                val activity = fragment.activity as BaseActivity<*, *>
                val context = fragment.requireContext()
                val title = fragment.formatString(2132017416)
                val message = fragment.formatString(2132017404)
                val positiveText = fragment.formatString(2132017464)
                val negativeText = fragment.formatString(2132017347)
                // FragmentCallback with code 1 fills the positive slot, and a new
                // ActionButtonState fills the negative slot.
                val positiveCallback = FragmentCallback(fragment, 1)
                val negativeCallback = ActionButtonState()
                // the last argument is the default-parameter mask
                BaseActivity.createPopUpWindow(
                    activity, context, fragment.view, title, message, null,
                    positiveText, negativeText, positiveCallback, negativeCallback, null,
                    false, false, 33552496
                )
                // The argument p1 is ignored in this branch.
                return Unit
            }
            else -> {
                // This branch returns whatever onIconClick returns rather than Unit.
                return com.pelvevan.app.common.views.AppEditText.onIconClick(
                    owner as com.pelvevan.app.common.views.AppEditText,
                    p1 as android.view.View
                )
            }
        }
    }
}
