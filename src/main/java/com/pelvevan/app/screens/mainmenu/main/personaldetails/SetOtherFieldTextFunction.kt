/*
 * Writes the given text into emailInput through setValue with a null first argument.
 */
package com.pelvevan.app.screens.mainmenu.main.personaldetails

class SetOtherFieldTextFunction(private val receiver: PersonalDetailsFragment) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        val view = receiver.binding.emailInput
        view.setValue(null, p1)
    }
}
