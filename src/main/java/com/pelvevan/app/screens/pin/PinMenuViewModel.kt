package com.pelvevan.app.screens.pin

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.security.biometric.PinCodeNotifier

class PinMenuViewModel(
    private val pinCodeNotifier: PinCodeNotifier,
) : BaseViewModel() {

    sealed class PinMenuEvent {
        data object Close : PinMenuEvent()
        data object UpdatePin : PinMenuEvent()
    }

    val navigationEvents = MutableLiveData<PinMenuEvent>()

    override fun onScreenShown() {
        pinCodeNotifier.setValue(false)
    }

}
