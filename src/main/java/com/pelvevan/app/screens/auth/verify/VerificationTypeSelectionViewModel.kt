/*
 * Holds the dependencies and state for the verification type selection screen. It keeps the use
 * cases and permission checks that PermissionCheckCoroutine reads, the registration mode, and a
 * SingleLiveEvent that carries Navigation values to the fragment. On creation it launches a call
 * that turns the repository's auto refresh on only when registrationMode is 0, and any failure
 * goes to showErrorDialog.
 */
package com.pelvevan.app.screens.auth.verify

import app.base.BaseViewModel
import app.base.PermissionType
import app.base.launchWithCallbacks
import app.usecase.AuthRepoProvider as DokobitReceivePinUseCase
import app.idenfy.IdenfyRegistrationUseCase
import app.idenfy.IdenfyVerificationUseCase
import app.session3.PermissionUseCase as IsCameraPermissionGrantedUseCase
import app.session3.PermissionUseCaseP as IsRecordAudioPermissionGrantedUseCase
import app.domain.MainApi as UserRepository
import app.livedata.SingleLiveEvent
import com.pelvevan.app.screens.auth.multiselect.login.CodeMode
import com.pelvevan.app.screens.auth.multiselect.login.FlowMode
import com.pelvevan.domain.models.auth.DokobitReceivePin

class VerificationTypeSelectionViewModel(
    val dokobitReceivePinUseCase: DokobitReceivePinUseCase,
    val idenfyRegistrationUseCase: IdenfyRegistrationUseCase,
    val idenfyVerificationUseCase: IdenfyVerificationUseCase,
    val isCameraPermissionGrantedUseCase: IsCameraPermissionGrantedUseCase,
    val isRecordAudioPermissionGrantedUseCase: IsRecordAudioPermissionGrantedUseCase,
    val registrationMode: Int,
    val userRepository: UserRepository,
) : BaseViewModel() {

    /**
     * As a SingleLiveEvent, each posted value is meant for one delivery to the observer. The
     * fragment's onAfterInit also reads the stored value directly.
     */
    val navigation = SingleLiveEvent<Navigation>()

    init {
        launchWithCallbacks(
            onError = ::showErrorDialog,
            action = {
                userRepository.setAutoRefresh(registrationMode == 0)
            }
        )
    }

    /**
     * Close dismisses the dialog, ShowPin carries the inputs for the code screen, and ShowWeb
     * carries the redirect URL, the missing permissions and the registration mode as
     * registrationId.
     */
    sealed class Navigation {
        data object Close : Navigation()

        data class ShowPin(
            val codeMode: CodeMode,
            val pin: String,
            val token: String,
            val flow: FlowMode,
            val data: DokobitReceivePin?,
        ) : Navigation()

        data class ShowWeb(
            val redirectUrl: String,
            val neededPermissions: ArrayList<PermissionType>,
            val registrationId: Int,
        ) : Navigation()
    }

}
