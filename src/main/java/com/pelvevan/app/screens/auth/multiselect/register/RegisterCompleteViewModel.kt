/*
 * Holds the state of the final registration step. The email and personal data are copied from the
 * bundle once, at construction. receivePinCoroutine, declared as an extension elsewhere, reaches
 * the repository through registerCompleteUseCase and reports its result through events.
 */
package com.pelvevan.app.screens.auth.multiselect.register

import androidx.lifecycle.MutableLiveData
import auth.PersonalDataField
import app.base.BaseViewModel
import com.pelvevan.app.screens.auth.multiselect.login.CodeMode
import com.pelvevan.domain.models.auth.RegisterDataBundle
import app.livedata.SingleLiveEvent
import app.usecase.AuthRepoBinder
import java.util.HashMap

class RegisterCompleteViewModel(
    mode: CodeMode,
    registerDataBundle: RegisterDataBundle,
    val registerCompleteUseCase: AuthRepoBinder
) : BaseViewModel() {

    val email = MutableLiveData(registerDataBundle.email)
    val personalData = MutableLiveData<HashMap<PersonalDataField, Any?>>()

    val events = SingleLiveEvent<CompleteEvent>()

    init {
        personalData.value = registerDataBundle.personalData
    }

    sealed class CompleteEvent {
        data object Back : CompleteEvent()
        data object Close : CompleteEvent()
        /**
         * Carries the pin received by receivePinCoroutine.
         */
        data class Complete(val code: String) : CompleteEvent()
    }
}
