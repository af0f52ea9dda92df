package com.pelvevan.app.screens.mainmenu.main.deposit

import androidx.lifecycle.J_2

class LiveDataBooleanRef(private val liveData: J_2<Boolean>) {
    suspend operator fun invoke(value: Boolean) {
        // Passes each value to liveData.j unchanged, including repeated values.
        liveData.j(value)
    }
}
