/*
 * Handles a pending authorization redirect stored on the view model. It passes the code and state
 * on only when the state matches; otherwise it does the ordinary load of personal details and
 * elevated privileges.
 */
package app.personaldetails

import android.net.Uri
import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsViewModel
import kotlinx.coroutines.CoroutineScope

// Completes a pending authorization redirect, or loads the screen normally when there is none
class AuthRedirectHandler(private val viewModel: PersonalDetailsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val redirectUri = viewModel.itsmeCodeProvider.read()
        // The stored redirect is cleared right after it is read, so it is processed at most once
        // even if this runs again.
        viewModel.itsmeCodeProvider.write(null)
        if (redirectUri.isNullOrEmpty()) {
            viewModel.loadPersonalDetails()
            viewModel.refreshElevatedPrivileges()
            return
        }
        val uri = Uri.parse(redirectUri)
        val queryParameterNames: Set<String> = uri.queryParameterNames
        val parameters = queryParameterNames.associateWith { uri.getQueryParameter(it)!! }
        val code = parameters["code"] ?: ""
        val state = parameters["state"] ?: ""
        // The state has to match the one stored before the redirect
        if (code.isEmpty() || state.isEmpty() || state != viewModel._itsmeState.value) {
            viewModel.loadPersonalDetails()
            viewModel.refreshElevatedPrivileges()
        } else {
            viewModel.handleItsmeCallback(code, state)
            // The expected state is replaced after a successful match, so a replayed redirect with
            // the old state takes the normal load path.
            viewModel._itsmeState.setValue(System.currentTimeMillis().toString())
        }
    }
}
