package com.pelvevan.app.screens.auth.resetpassword.setnewpassword

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the set-new-password screen: the reset code (from the e-mail link, the SMS or the
 * log-in answer), whether the player must change the password, and how the change is confirmed.
 */
@Parcelize
data class SetNewPasswordArgs(
    val resetPasswordCode: String = "",
    val email: String? = null,
    val mustChangePassword: Boolean = false,
    val isItsme: Boolean = false,
    val isItsmePasswordReset: Boolean = false,
    val confirmationType: ConfirmationType = ConfirmationType.NONE
) : Parcelable {

    enum class ConfirmationType {
        FORGOT_PASSWORD,
        ITSME,
        NONE
    }
}
