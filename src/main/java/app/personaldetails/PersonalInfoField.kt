package app.personaldetails

import auth.PersonalDataField

/** A personal details field with its value and whether it is enabled. */
data class PersonalInfoField(
    val key: PersonalDataField,
    val value: Any?,
    val enabled: Boolean,
)
