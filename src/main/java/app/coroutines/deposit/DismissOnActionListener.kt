/*
 * Adapts a no-argument callback into a ResponsibleGamingAction handler that calls it for
 * DismissEvent and WebViewActionRefresh alike.
 */
package app.coroutines.deposit

import app.responsiblegaming.ResponsibleGamingAction

class DismissOnActionListener(
    val onAction: () -> Unit
) : Function1<ResponsibleGamingAction, Unit> {
    override fun invoke(action: ResponsibleGamingAction) =
        when(action) {
            ResponsibleGamingAction.DismissEvent,
            ResponsibleGamingAction.WebViewActionRefresh -> onAction()
        }
}
