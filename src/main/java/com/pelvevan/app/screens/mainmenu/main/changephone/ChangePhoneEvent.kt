/*
 * User actions on the change-phone screen: editing the number, submitting, or acknowledging
 * success.
 */
package com.pelvevan.app.screens.mainmenu.main.changephone

sealed interface ChangePhoneEvent {
    data class ChangePhone(val phone: String) : ChangePhoneEvent
    data object Submit : ChangePhoneEvent
    data object OnSuccess : ChangePhoneEvent
}
