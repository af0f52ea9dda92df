/*
 * Starts a registration and takes the first URL_REDIRECT item from the response's step data. A
 * null or empty URL posts UnknownError. Otherwise it saves the registration's status as true,
 * stores the URL's "state" query parameter in the view model's timestamp and
 * itsmeRegistrationCache, and posts Itsme navigation with the URL. RegistrationRedirectHandler
 * later checks the returning state against that timestamp.
 */
package com.pelvevan.app.screens.auth.register

import android.net.Uri
import com.pelvevan.domain.models.AppError
import app.registration3.ButtonType
import timber.log.Timber

class OnItsMeRedirectHandler(private val viewModel: AuthRegisterSelectionViewModel) {

    suspend fun handle() {
        val response = viewModel.startRegistrationUseCase.start(44)
        val redirectUrl = response.stepData
            .items.firstOrNull { it.type === ButtonType.URL_REDIRECT }
            ?.value

        if (redirectUrl == null) {
            viewModel.postError(AppError.UnknownError)
        } else {
            if (redirectUrl.length > 0) {
                viewModel.dynamicRegistrationRepository.saveStatus(response.registrationId, true)

                val params: Map<String, String?>

                val uri = Uri.parse(redirectUrl)
                val parameterNames: Set<String> = uri.getQueryParameterNames()

                params = parameterNames.associateWith { uri.getQueryParameter(it)!! }

                // If the URL has no state parameter, timestamp becomes null and the cache below is
                // left untouched.
                viewModel.timestamp.setValue(params["state"])

                Timber.d("AuthRegisterSelectionViewModel onItsMeRegistration $params")
                params["state"]?.let {
                    viewModel.itsmeRegistrationCache.put(it)
                }
                viewModel.navigation.postValue(AuthRegisterSelectionViewModel.Navigation.Itsme(redirectUrl))
            } else {
                viewModel.postError(AppError.UnknownError)
            }
        }
    }
}
