/*
 * Side effects of the change-phone screen: an error carrying its throwable, or success.
 */
package com.pelvevan.app.screens.mainmenu.main.changephone

sealed interface ChangePhoneEffect {
    data class ShowError(val throwable: Throwable) : ChangePhoneEffect
    data object ShowSuccess : ChangePhoneEffect

}
