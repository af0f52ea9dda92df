/*
 * Holds the flow and email for the success screen, sends the password email again on request, and
 * turns back and close taps into navigation events.
 */
package com.pelvevan.app.screens.auth.forgotpassword.success

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.livedata.SingleLiveEvent
import app.usecase.SendForgotPasswordEmailUseCase
import com.pelvevan.domain.models.ChangePasswordFlow
import kotlinx.coroutines.launch

class ForgotPasswordSuccessViewModel(
    flow: ChangePasswordFlow,
    val email: String,
    val sendForgotPasswordEmailUseCase: SendForgotPasswordEmailUseCase,
) : BaseViewModel() {

    /**
     * Starts with a value, so the observer gets the flow as soon as it subscribes.
     */
    val flow = MutableLiveData(flow)
    val navigation = SingleLiveEvent<Navigation>()

    fun resend() {
        viewModelScope.launch {
            // Each call starts its own coroutine, which is cancelled when the view model is
            // cleared.
            sendForgotPasswordEmailUseCase(email)
        }
    }

    fun back() {
        navigation.call(Navigation.Back)
    }

    fun close() {
        navigation.call(Navigation.Close)
    }

    sealed interface Navigation {
        data object Back : Navigation
        data object Close : Navigation
    }
}
