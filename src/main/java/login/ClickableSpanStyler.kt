/*
 * Works as a two-mode callback chosen by id. Mode 0 restyles the TextPaint of a clickable span on
 * the LoginFragment. Any other mode turns a RegistrationContract into its display name, using the
 * context of the RegisterAdditionalInfoFragment.
 */
package login

import android.text.TextPaint
import auth.RegistrationContract
import app.base.BaseFragment
import com.pelvevan.app.R
import com.pelvevan.app.screens.auth.login.LoginFragment
import com.pelvevan.app.screens.auth.multiselect.register.RegisterAdditionalInfoFragment
import app.lobby.util.LobbyHelpers.getStatusDisplayName

class ClickableSpanStyler(
    private val f: BaseFragment<*, *>,
    private val id: Int
) : (Any) -> Any? {
    override fun invoke(p: Any): Any? {
        return when (id) {
            0 -> {
                val ds = p as TextPaint
                // Removes the default link underline and uses the button colour instead.
                // requireContext throws if the fragment is detached.
                ds.isUnderlineText = false
                ds.color = (f as LoginFragment).requireContext().getColor(R.color.color_button)
                Unit
            }
            else -> {
                val status = p as RegistrationContract
                (f as RegisterAdditionalInfoFragment).run { requireContext().let { ctx -> getStatusDisplayName(status, ctx) } }
            }
        }
    }
}
