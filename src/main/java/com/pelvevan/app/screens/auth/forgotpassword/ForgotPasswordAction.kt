/*
 * The user actions the forgot-password screen sends to its view model: submit, back, close, and
 * email edits.
 */
package com.pelvevan.app.screens.auth.forgotpassword

sealed interface ForgotPasswordAction {
    data object Submit : ForgotPasswordAction
    data object Back : ForgotPasswordAction
    data object Close : ForgotPasswordAction
    data class ChangeEmail(val email: String) : ForgotPasswordAction
}
