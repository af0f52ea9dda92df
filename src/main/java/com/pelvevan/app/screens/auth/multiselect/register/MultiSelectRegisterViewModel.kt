package com.pelvevan.app.screens.auth.multiselect.register

import app.base.BaseViewModel
import com.pelvevan.domain.models.auth.RegisterDataBundle
import app.livedata.SingleLiveEvent

class MultiSelectRegisterViewModel(
    val registerDataBundle: RegisterDataBundle
) : BaseViewModel() {

    val events = SingleLiveEvent<Event>()

    init {
        // Every new instance starts with an empty registration bundle, so data from an earlier
        // pass through this flow is not carried over.
        registerDataBundle.clear()
    }

    // The register selection's buttons (RegisterSelectionFragment): each step but the submit drops the collected
    // registration data before its event, as the selection's click listeners do.
    fun onClearOptions() = clearAndSend(Event.NextEvent)

    fun onSubmitRegistrationData() = events.setValue(Event.SubmitEvent)

    fun onCancelRegisterFlow() = clearAndSend(Event.CancelEvent)

    fun onNextRegisterStep() = clearAndSend(Event.SkipEvent)

    fun onPreviousRegisterStep() = clearAndSend(Event.PreviousEvent)

    private fun clearAndSend(event: Event) {
        registerDataBundle.clear()
        events.setValue(event)
    }

    sealed class Event {
        object SubmitEvent: Event()
        object SkipEvent: Event()
        object NextEvent: Event()
        object PreviousEvent: Event()
        object CancelEvent: Event()
    }
}
