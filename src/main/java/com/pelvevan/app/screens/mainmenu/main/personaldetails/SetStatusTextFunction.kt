/*
 * Sets titleText to the given string; null goes straight to the view's text.
 */
package com.pelvevan.app.screens.mainmenu.main.personaldetails

class SetStatusTextFunction(private val receiver: PersonalDetailsFragment) : Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        receiver.binding.titleText.text = p1
    }
}
