/*
 * Holds the delete-account screen's state and sends the account-disable request. The visibility
 * flags, button state and validation are LiveData that the fragment observes. sendDeleteRequest
 * runs disableAccount under the global progress indicator.
 */
package com.pelvevan.app.screens.mainmenu.main.accountsettings.deleteaccount

import androidx.lifecycle.MutableLiveData
import app.account3.AccountSettingsConfig
import app.auth3.LogoutUseCase2
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.livedata.SingleLiveEvent
import app.events.emit
import app.session3.UserRepoHolderK
import app.usecase.DisableAccountUseCase
import app.websocket.TopicFlowProvider
import app.validation.ValidationResult
import validators.NotBlankValidator

class DeleteAccountViewModel(
    private val sendDeleteAccountRequestUseCase: DisableAccountUseCase,
    private val uiConfig: AccountSettingsConfig,
    disablePlayerUseCase: UserRepoHolderK,
    val logoutUseCase: LogoutUseCase2,
    private val webSocketManager: TopicFlowProvider

) : BaseViewModel() {

    val dismissEvent = SingleLiveEvent<Unit>()
    /**
     * The screen starts with the important details shown and the FAQ and password field hidden.
     */
    val faqVisible = MutableLiveData(false)
    val passwordVisible = MutableLiveData(false)
    val successEvent = SingleLiveEvent<Unit>()
    val importantDetailsVisible = MutableLiveData(true)
    val navigation = SingleLiveEvent<Navigation>()
    val passwordText = MutableLiveData<String>()
    val buttonEnabled = MutableLiveData(false)
    val passwordValidation = MutableLiveData<ValidationResult?>()

    val  loader= NotBlankValidator()


    init {
        // In deactivation mode the delete button is enabled from creation; otherwise it keeps its
        // initial false.
        if (uiConfig.isDeactivationMode){
            buttonEnabled.setValue(true)
        }
    }


    fun sendDeleteRequest(){
        // onProgressChanged passes its Boolean to setGlobalProgressVisibility. successEvent fires only if
        // disableAccount returns without throwing.
        launchWithCallbacks(
            onProgressChanged = GlobalProgressHandler(this),
        ) {
            sendDeleteAccountRequestUseCase.disableAccount()
            emit(successEvent)

        }
    }

    /**
     * The fragment handles Back by dismissing or popping back. It handles Close by closing the
     * menu sheet and logging out.
     */
    sealed class Navigation {
        object Back: DeleteAccountViewModel.Navigation()
        object Close: DeleteAccountViewModel.Navigation()
    }

    /**
     * Implements the suspend (Boolean) -> Unit function type, so an instance can be passed where
     * launchWithCallbacks takes its progress callback.
     */
    class GlobalProgressHandler(private val viewModel: DeleteAccountViewModel) : suspend (Boolean) -> Unit {
        override suspend fun invoke(visible: Boolean) {
            viewModel.setGlobalProgressVisibility(visible)
        }
    }


}
