/*
 * Handles the redirect coming back from the Itsme flow by reading its code and state query
 * parameters. Unless both are non-empty and state equals the view model's timestamp, it sets
 * ItsmeDataError navigation and stops. On a match it fetches the dynamic registration id and
 * submits the code with it as a "registration" callback. It then overwrites timestamp with the
 * current time, so the same state stops matching, empties the cache and posts Manual navigation.
 */
package com.pelvevan.app.screens.auth.register

import android.net.Uri
import timber.log.Timber

class RegistrationRedirectHandler(
    private val url: String,
    private val viewModel: AuthRegisterSelectionViewModel,
) {

    suspend fun handle() {
        val uri = Uri.parse(url)
        val parameterNames = uri.queryParameterNames

        val params  = parameterNames.associateWith { uri.getQueryParameter(it)!! }

        // A missing parameter becomes an empty string, which the state check treats as a failure.
        val code = params["code"].orEmpty()
        val state = params["state"].orEmpty()
        val currentState = viewModel.timestamp.value
        Timber.d("code: ${if (code.isEmpty()) "" else "***"} currentState: $state state: $currentState")

        // CHECK STATE: Verifica che lo stato di ritorno sia quello che abbiamo generato
        if (code.isEmpty() || state.isEmpty() || state != viewModel.timestamp.value) {
            viewModel.navigation.setValue(
                AuthRegisterSelectionViewModel.Navigation.ItsmeDataError
            )
            return
        }

        safeDynamicRegistrationCheck(code)
    }

    private suspend fun safeDynamicRegistrationCheck(code: String)  {
        val registrationId = viewModel.getDynamicRegistrationIdUseCase.fetchValue()

        viewModel.getItsmeCallbackUseCase.submitRequest(
            code,
            "registration",
            registrationId
        )

        // AGGIORNAMENTO TEMPO ALLA FINE DEL FLUSSO
        // IMPOSTIAMO IL TEMPO ALLA FINE DEL FLUSSO ITSME
        viewModel.timestamp.setValue(System.currentTimeMillis().toString())
        viewModel.itsmeRegistrationCache.put("")
        viewModel.navigation.postValue(AuthRegisterSelectionViewModel.Navigation.Manual)
    }
}
