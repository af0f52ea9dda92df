package com.pelvevan.domain.models.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How the terms screen was opened: as a dialog over another flow, which closes or hands on to the
 * next step when the terms are accepted, or full screen (from the splash), which opens the lobby.
 */
sealed class TermsMode : Parcelable {

    sealed class Dialog : TermsMode() {
        @Parcelize
        object Close : Dialog()

        @Parcelize
        data class KycError(val isMajor: Boolean, val data: LoginData?, val isBiometrics: Boolean) : Dialog()

        @Parcelize
        data class ResponsibleGaming(val data: LoginData?, val isBiometrics: Boolean) : Dialog()

        @Parcelize
        data class SuggestBiometric(val data: LoginData?) : Dialog()
    }

    sealed class FullScreen : TermsMode()

    @Parcelize
    object Splash : FullScreen()
}
