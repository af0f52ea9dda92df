/*
 * Starts a registration, takes the value of its first URL_REDIRECT item, and either reports
 * AppError.UnknownError or prepares a redirect sign-up. On success it saves the registration
 * status, stores the URL's state query parameter in itsmeUrl and in the registration cache, then
 * posts an ItsmeSignUp navigation event.
 */
package app.registration5

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import app.registration3.ButtonType
import com.pelvevan.domain.models.AppError
import timber.log.Timber

class RedirectUrlHandler(
    private val viewModel: DynamicRegistrationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val registration = viewModel.startRegistrationUseCase.start(44)
        // Only the first matching item counts; later URL_REDIRECT items are ignored.
        val url = registration.stepData.items.firstOrNull {
            it.type == ButtonType.URL_REDIRECT
        }?.value

        // Both a missing item and an item whose value is null end here.
        if (url == null) {
            viewModel.triggerError(AppError.UnknownError)
            return
        }

        if (url.isNotEmpty()) {
            // обновляем статус регистрации в репозитории
            viewModel.dynamicRegistrationRepository.saveStatus(registration.registrationId, true)
            // сохраняем значение state
            val uri = Uri.parse(url)
            // Builds one entry per query parameter name; for example, "?state=abc&x=1" gives
            // {state=abc, x=1}.
            val params = uri.queryParameterNames.associateWith { uri.getQueryParameter(it)!! }
            // Stores null when the URL has no state parameter, but navigation still goes ahead.
            viewModel.itsmeUrl.setValue(params["state"])
            Timber.d("AuthRegisterSelectionViewModel onItsMeRegistration $params")
            val state = params["state"]
            if (state != null) {
                viewModel.itsmeRegistrationCache.put(state)
            }
            viewModel.navigationEvents.postValue(
                DynamicRegistrationViewModel.RegistrationEvent.ItsmeSignUp(url)
            )
            return
        } else {
            viewModel.triggerError(AppError.UnknownError)
            return
        }
    }
}
