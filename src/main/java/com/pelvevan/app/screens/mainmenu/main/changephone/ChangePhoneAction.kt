package com.pelvevan.app.screens.mainmenu.main.changephone

/**
 * What the change phone screen sends to its view model: a confirm tap, the typed number, or back.
 */
sealed interface ChangePhoneAction {
    data object Confirm : ChangePhoneAction
    data class PhoneChanged(val phone: String) : ChangePhoneAction
    data object Back : ChangePhoneAction
}
