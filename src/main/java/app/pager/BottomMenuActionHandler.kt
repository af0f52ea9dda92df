/*
 * Two small callbacks: a view click handler that asks the bottom menu's listener to open the
 * Search route, and a keyboard action handler that reports a Submit action to its callback.
 */
package app.pager

import android.view.View
import androidx.compose.foundation.text.KeyboardActionScope
import app.navigation.NavRoute
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordAction
import com.pelvevan.app.screens.lobby.bottommenu.BottomMenu

class BottomMenuActionHandler(
    private val owner: BottomMenu,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val defaultPages = BottomMenu.defaultPages
        owner.listener.invoke(NavRoute.Search)
    }
}

class KeyboardActionHandler(
    private val onAction: (ForgotPasswordAction) -> Unit,
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        onAction(ForgotPasswordAction.Submit)
    }
}
