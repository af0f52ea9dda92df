/*
 * Shows resultsCard when the flag is true (0, View.VISIBLE) and removes it otherwise (8,
 * View.GONE).
 */
package com.pelvevan.app.screens.mainmenu.main.personaldetails

class SetAutofillContainerVisibilityFunction(private val receiver: PersonalDetailsFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        val view = receiver.binding.resultsCard
        view.visibility = if (p1) 0 else 8
    }
}
