/*
 * Pushes its constructor data to observers when the screen is shown. onScreenShown posts the
 * network error to errorLiveData and posts to isEmailOnlySource whether the registration source
 * equals 44.
 */
package app.registration.unsuccessful

import app.base.BaseViewModel
import app.livedata.SingleLiveEvent
import com.pelvevan.domain.models.AppError
import com.pelvevan.domain.models.auth.RegisterDataBundle

class RegistrationUnsuccessfulViewModel(
    val message: AppError.NetworkError,
    val registerDataBundle: RegisterDataBundle
) : BaseViewModel() {

    val errorLiveData = SingleLiveEvent<AppError.NetworkError>()
    val isEmailOnlySource = SingleLiveEvent<Boolean>()

    override fun onScreenShown() {
        errorLiveData.value = message
        isEmailOnlySource.value = registerDataBundle.registrationSource == 44
    }
}
