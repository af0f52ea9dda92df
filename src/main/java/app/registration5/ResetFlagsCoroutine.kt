package app.registration5

import androidx.compose.runtime.MutableState

// Resets the error and loading flags
internal suspend fun resetFlags(
    errorState: MutableState<Boolean>,
    loadingState: MutableState<Boolean>
) {
    errorState.value = false
    // The error flag clears first, then loading clears.
    loadingState.value = false
}
