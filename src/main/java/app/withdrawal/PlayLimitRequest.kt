/*
 * Builds (Any) -> Unit actions: one casts the argument to a String and forwards it to the number
 * callback only when every character is a digit; the other passes the help view model's
 * closeEvents to emit.
 */
package app.withdrawal

import android.text.TextUtils
import app.events.emit
import com.pelvevan.app.screens.mainmenu.main.help.HelpFragment

fun interface PlayLimitRequest : (Any) -> Unit {

    fun onInvocationRequested(arg: Any)

    override fun invoke(p1: Any) = onInvocationRequested(p1)

    companion object {

        operator fun invoke(onNumberClick: (String) -> Unit) = PlayLimitRequest {
            val phoneNumber = it as String
            if (TextUtils.isDigitsOnly(phoneNumber)) {
                onNumberClick(phoneNumber)
            }
        }

        operator fun invoke(fragment: HelpFragment) = PlayLimitRequest {
            emit(fragment.viewModel.closeEvents)
        }
    }
}
