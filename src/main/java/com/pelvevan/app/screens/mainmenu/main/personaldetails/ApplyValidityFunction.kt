/*
 * Marks each button in the map as valid or not, picking the button by the section's enum ordinal.
 */
package com.pelvevan.app.screens.mainmenu.main.personaldetails

class ApplyValidityFunction(private val receiver: PersonalDetailsFragment) : Function1<Map<PersonalDetailsFragment.PersonalDetailsSection, Boolean>, Unit> {
    override fun invoke(p1: Map<PersonalDetailsFragment.PersonalDetailsSection, Boolean>) {
        for(entry in p1) {
            val binding = receiver.binding
            val value = entry.value
            // Ordinal 0 maps to retryButton, 1 to cancelButton and 2 to submitButton; any other
            // ordinal throws NoWhenBranchMatchedException, so adding a section constant needs a
            // branch here.
            when(entry.key.ordinal) {
                0 -> binding.retryButton
                1 -> binding.cancelButton
                2 -> binding.submitButton
                else -> throw NoWhenBranchMatchedException()
            }.setValid(value)
        }
    }
}
