/*
 * Wraps a callback as a function of ResponsibleGamingAction that runs it on either a dismiss event
 * or a web view refresh.
 */
package app.coroutines.deposit

import app.responsiblegaming.ResponsibleGamingAction

class DismissOnActionHandler(
    val onAction: () -> Unit
) : Function1<ResponsibleGamingAction, Unit> {

    override fun invoke(action: ResponsibleGamingAction) =
        when(action) {
            ResponsibleGamingAction.DismissEvent,
            ResponsibleGamingAction.WebViewActionRefresh -> onAction()
        }
}
