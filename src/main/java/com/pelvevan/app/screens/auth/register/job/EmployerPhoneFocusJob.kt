/*
 * Casts the fragment's binding to ScrollFormBinding3 and suspends while
 * LobbyHelpers.focusEditTextAsync focuses its input4 field.
 */
package com.pelvevan.app.screens.auth.register.job

import app.ui.binding.ScrollFormBinding3 as ScrollFormBinding
import app.lobby.util.LobbyHelpers

class EmployerPhoneFocusJob(private val fragment: JobInfoFragment) {

    suspend fun run() {
        val binding = fragment.binding as ScrollFormBinding
        LobbyHelpers.focusEditTextAsync(binding.input4)
    }
}
