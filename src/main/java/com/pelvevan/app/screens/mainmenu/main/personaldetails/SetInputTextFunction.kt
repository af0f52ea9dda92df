/*
 * Writes the given text into countryInput through setValue with a null first argument.
 */
package com.pelvevan.app.screens.mainmenu.main.personaldetails

class SetInputTextFunction(private val receiver: PersonalDetailsFragment) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        val view = receiver.binding.countryInput
        view.setValue(null, p1)
    }
}
