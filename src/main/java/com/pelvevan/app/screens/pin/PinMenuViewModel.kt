/*
 * Backs the PIN menu screen. Showing the screen sets the PIN notifier to false, and the update and
 * close clicks become PinMenuEvent values on navigationEvents for the view to observe.
 */
package com.pelvevan.app.screens.pin

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.betting.Brand
import app.security.biometric.PinCodeNotifier

class PinMenuViewModel(
    private val pinCodeNotifier: PinCodeNotifier,
) : BaseViewModel() {

    sealed class PinMenuEvent {
        data object CloseEvent : PinMenuEvent()
        data object UpdatePinEvent : PinMenuEvent()
    }

    val navigationEvents = MutableLiveData<PinMenuEvent>()

    override fun onScreenShown() {
        pinCodeNotifier.setValue(false)
    }

    fun onUpdatePinClicked() {
        // Uses value rather than postValue, so this has to be called on the main thread, as click
        // handlers are.
        navigationEvents.value = PinMenuEvent.UpdatePinEvent
    }

    /** For one brand only, the PIN notifier gets true before the screen closes. */
    fun onCloseClicked() {
        if (Brand.currentBrand() == Brand.Betsson) {
            pinCodeNotifier.setValue(true)
        }
        navigationEvents.value = PinMenuEvent.CloseEvent
    }

}
