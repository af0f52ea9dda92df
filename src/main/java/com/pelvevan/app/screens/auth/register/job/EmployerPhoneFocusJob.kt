package com.pelvevan.app.screens.auth.register.job

import binding.ScrollFormBinding
import app.lobby.util.LobbyHelpers

class EmployerPhoneFocusJob(private val fragment: JobInfoFragment) {

    suspend fun run() {
        // An unchecked cast throws ClassCastException if the binding is another type.
        val binding = fragment.binding as ScrollFormBinding
        LobbyHelpers.focusEditTextAsync(binding.employerPhoneEditText)
    }
}
