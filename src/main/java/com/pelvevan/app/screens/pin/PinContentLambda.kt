/*
 * Turns the LiveData streams of a PinFragment's view model into Compose state and draws the PIN
 * screen inside the app theme. A change in any observed value recomposes PinScreenContent with the
 * new values.
 */
package com.pelvevan.app.screens.pin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import app.ui.theme.ThemeHolder

class PinContentLambda(val fragment: PinFragment) {

    @Composable
    fun invoke() {
        val isLoading by fragment.viewModel.isLoading.observeAsState(initial = false)
        // Until the LiveData emits, these initial values are used: the screen starts in the Create
        // state, with no digits and a close timer of 0L.
        val pinState by fragment.viewModel.viewState.observeAsState(initial = PinViewState.Create)
        val showBiometricEntry by fragment.viewModel.showBiometricEntry.observeAsState(initial = false)
        val enteredDigits by fragment.viewModel.enteredDigits.observeAsState(initial = "")
        val closeTimer by fragment.viewModel.closeTimer.observeAsState(initial = 0L)

        ThemeHolder.ThemeContent {
            PinScreenContent(fragment, pinState, showBiometricEntry, isLoading, enteredDigits, closeTimer)
        }
    }
}
