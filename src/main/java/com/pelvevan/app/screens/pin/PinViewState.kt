/*
 * Four parcelable states let the screen's mode travel in navigation arguments and reach
 * PinViewModel at construction.
 */
package com.pelvevan.app.screens.pin

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * States of the PIN screen shown by [PinFragment].
 */
@Keep
sealed class PinViewState : Parcelable {
    @Parcelize
    data object Enter : PinViewState()

    @Parcelize
    data object Confirm : PinViewState()

    @Parcelize
    data object Create : PinViewState()

    /**
     * Set from the biometrics popup; onRetry in this state closes the screen.
     */
    @Parcelize
    data object EnableBiometrics : PinViewState()
}
