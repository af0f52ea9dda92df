/*
 * Fits one untyped callback to two uses. The kind picks the branch, and target and argument are
 * cast to that branch's types, so a mismatched pairing throws ClassCastException only when
 * invoked.
 */
package app.bonus

import android.view.View
import app.register.consent.FunctionClickListener
import com.pelvevan.app.screens.auth.register.consent.RegisterConsentEntryView
import com.pelvevan.app.screens.mainmenu.main.bonus.bonuscode.BonusCodeAction

// Kind 0 forwards an edited bonus code as an action; kind 1 binds the info icon's click callback
class CallbackDispatcher(val target: Any?, val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?): Unit = when (kind) {
        0 -> {
            val code = p1 as String
            (target as (BonusCodeAction) -> Unit)(BonusCodeAction.CodeChanged(code))
        }
        else -> {
            val onInfoClick = p1 as (() -> Unit)?
            val view = (target as RegisterConsentEntryView).binding.infoImageView
            // A null callback hides the icon and clears any earlier listener, so no old handler
            // fires.
            if (onInfoClick != null) {
                view.visibility = View.VISIBLE
                view.setOnClickListener(FunctionClickListener(onInfoClick))
            } else {
                view.visibility = View.GONE
                view.setOnClickListener(null)
            }
        }
    }
}
