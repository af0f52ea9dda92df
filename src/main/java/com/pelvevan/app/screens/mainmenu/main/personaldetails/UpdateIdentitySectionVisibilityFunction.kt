/*
 * True shows topIcon and clearIcon and hides the rest. False shows descriptionText and
 * emptySubtitle.
 */
package com.pelvevan.app.screens.mainmenu.main.personaldetails

class UpdateIdentitySectionVisibilityFunction(private val receiver: PersonalDetailsFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        val binding = receiver.binding
        binding.topIcon.visibility = if (p1) 0 else 8
        binding.clearIcon.visibility = if (p1) 0 else 8
        binding.descriptionText.visibility = if (!p1) 0 else 8
        binding.emptySubtitle.visibility = if (!p1) 0 else 8
        // The three inputs are shown only when their group is currently visible and the flag is
        // false, so group visibility must be set before this runs.
        binding.codeInput.visibility = if (binding.footerGroup.visibility == 0 && !p1) 0 else 8
        binding.addressInput.visibility = if (binding.addressGroup.visibility == 0 && !p1) 0 else 8
        binding.zipInput.visibility = if (binding.searchGroup.visibility == 0 && !p1) 0 else 8
    }
}
