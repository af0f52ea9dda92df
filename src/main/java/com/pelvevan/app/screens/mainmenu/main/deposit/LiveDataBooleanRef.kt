package com.pelvevan.app.screens.mainmenu.main.deposit

import androidx.lifecycle.MutableLiveData

class LiveDataBooleanRef(private val liveData: MutableLiveData<Boolean>) {
    suspend operator fun invoke(value: Boolean) {
        // Passes each value to liveData.setValue unchanged, including repeated values.
        liveData.setValue(value)
    }
}
