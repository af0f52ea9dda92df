package com.pelvevan.app.screens.auth.multiselect.register

import app.base.BaseViewModel
import com.pelvevan.domain.models.auth.RegisterDataBundle
import app.livedata.SingleLiveEvent

internal class MultiSelectRegisterViewModel(
    val registerDataBundle: RegisterDataBundle
) : BaseViewModel() {

    val events = SingleLiveEvent<Event>()

    init {
        // Every new instance starts with an empty registration bundle, so data from an earlier
        // pass through this flow is not carried over.
        registerDataBundle.clear()
    }

    sealed class Event {
        object SubmitEvent: Event()
        object SkipEvent: Event()
        object NextEvent: Event()
        object PreviousEvent: Event()
        object CancelEvent: Event()
    }
}
