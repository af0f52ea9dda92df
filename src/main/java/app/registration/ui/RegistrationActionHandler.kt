/*
 * Maps responsible-gaming actions to registration form events and hands each one to the fragment's
 * view model: a web-view refresh becomes a back event and a dismissal becomes a close.
 */
package app.registration.ui

import app.registration5.FormEvent
import app.responsiblegaming.ResponsibleGamingAction
import com.pelvevan.app.screens.auth.dynamicregistration.DynamicRegistrationFragment

class RegistrationActionHandler(private val fragment: DynamicRegistrationFragment) :
    Function1<ResponsibleGamingAction, Unit> {
    override fun invoke(action: ResponsibleGamingAction) {
        val event = when (action) {
            ResponsibleGamingAction.WebViewActionRefresh -> FormEvent.BackEvent
            ResponsibleGamingAction.DismissEvent -> FormEvent.CloseEvent
        }
        fragment.viewModel.handleAction(event)
    }
}
