/*
 * Handles an auth redirect URI. It checks the code and state parameters against the stored state,
 * then submits the code with the registration id to the callback use case.
 */
package app.registration5

import android.net.Uri
import timber.log.Timber

internal suspend fun DynamicRegistrationViewModel.redirectUri(uri: String) {
    val uri2 = Uri.parse(uri)
    val codes = uri2.queryParameterNames.associateWith { key ->
        uri2.getQueryParameter(key)!!
    }

    val code = codes["code"] ?: ""
    val cleanedData = codes["state"] ?: ""
    val cachedDeepLink = itsmeUrl.value

    // The authorization code is a credential, so only its presence is logged
    Timber.d("code: ${if (code.isEmpty()) "" else "<redacted>"} currentState: $cleanedData state: $cachedDeepLink")
    // If either parameter is missing or the state differs from the stored value, it sends an error
    // event and submits nothing.
    if (code.isEmpty() || cleanedData.isEmpty() || cleanedData != itsmeUrl.value) {
        navigationEvents.send(DynamicRegistrationViewModel.RegistrationEvent.ItsmeDataError)
        return
    }

    val itsmeCallbackUseCase = getDynamicRegistrationIdUseCase.fetchValue()
    getItsmeCallbackUseCase.submitRequest(
        code, "registration",
        itsmeCallbackUseCase
    )

    // Replacing the stored state with the current time means a later redirect with the old state
    // fails the check above.
    itsmeUrl.value = System.currentTimeMillis().toString()
    itsmeRegistrationCache.put("")
}
