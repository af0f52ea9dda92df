/*
 * Switches between a loading view and the form: true shows progressBar and sets the five
 * containers to 8 (View.GONE), and false does the reverse.
 */
package com.pelvevan.app.screens.mainmenu.main.personaldetails

class SetLoadingVisibilityFunction(private val receiver: PersonalDetailsFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        val binding = receiver.binding
        binding.progressBar.visibility = if(p1) 0 else 8
        binding.addressContainer.visibility = if(!p1) 0 else 8
        binding.middleContainer.visibility = if(!p1) 0 else 8
        binding.nameContainer.visibility = if(!p1) 0 else 8
        binding.topContainer.visibility = if(!p1) 0 else 8
        binding.bottomContainer.visibility = if(!p1) 0 else 8
    }
}
