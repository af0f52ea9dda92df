/*
 * Shows nameIcon when the flag is true (0, View.VISIBLE) and sets it to 8 (View.GONE) otherwise.
 */
package com.pelvevan.app.screens.mainmenu.main.personaldetails

class SetSectionVisibilityFunction(private val receiver: PersonalDetailsFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        val view = receiver.binding.nameIcon
        view.visibility = if (p1) 0 else 8
    }
}
