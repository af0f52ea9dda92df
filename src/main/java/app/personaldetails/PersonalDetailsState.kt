/*
 * Screen states for personal details: loading, a load error, or the ready fields, which are empty
 * by default.
 */
package app.personaldetails

import app.ui2.ImmutableList

sealed interface PersonalDetailsState {
    data object Loading : PersonalDetailsState
    data object ErrorOccurred : PersonalDetailsState
    data class FieldsReady(
        val inputFieldsInfo: ImmutableList<PersonalInfoField> = ImmutableList(emptyList())
    ) : PersonalDetailsState
}
