/*
 * Defines the closed set of actions the set-new-password screen can send: three text-field edits
 * that carry the new value, a submit, and close, logout, help and call actions, the last of which
 * carries a phone number.
 */
package com.pelvevan.app.screens.auth.resetpassword.setnewpassword

sealed interface SetNewPasswordAction {
    data object OnSubmit : SetNewPasswordAction
    data class OnCurrentPasswordChange(val value: String) : SetNewPasswordAction
    data class OnNewPasswordChange(val value: String) : SetNewPasswordAction
    data class OnPasswordRepeatChange(val value: String) : SetNewPasswordAction
    data object OnClose : SetNewPasswordAction
    data object OnLogout : SetNewPasswordAction
    data object OnFaq : SetNewPasswordAction
    data object OnContactUs : SetNewPasswordAction
    data class OnCallUs(val phoneNumber: String) : SetNewPasswordAction
}
