/*
 * Copies each non-null single-selection value into the receiver's raw-value store and then
 * validates and saves the given section.
 */
package com.pelvevan.app.screens.mainmenu.main.personaldetails

class RefreshFieldsFunction(private val receiver: PersonalDetailsFragment) : Function1<PersonalDetailsFragment.PersonalDetailsSection, Unit> {
    override fun invoke(p1: PersonalDetailsFragment.PersonalDetailsSection) {
        for(entry in receiver.viewModel.singleSelectionFields) {
            val value = entry.value.value
            // Null values are skipped, so the previously stored raw value stays. Values are stored
            // with toString, without the Gender display formatting that BindStateFunction applies.
            if(value != null) {
                receiver.setFieldRawValue(entry.key, value.toString())
            }
        }
        receiver.validateAndSaveSection(p1)
    }
}
