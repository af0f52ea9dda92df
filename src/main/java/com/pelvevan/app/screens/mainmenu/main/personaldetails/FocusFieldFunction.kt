/*
 * When the flag is true, moves focus to countryInput; false does nothing.
 */
package com.pelvevan.app.screens.mainmenu.main.personaldetails

class FocusFieldFunction(private val receiver: PersonalDetailsFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if(p1) {
            receiver.binding.countryInput.requestFocus()
        }
    }
}
