/*
 * The three outcomes the sheet renders; only UnfulfilledRequirements carries data.
 */
package app.locationcheck

sealed class LocationCheckState {
    object AllRequirementsMet : LocationCheckState()

    data class UnfulfilledRequirements(val showExtraButton: Boolean) : LocationCheckState()

    object ServicesDisabled : LocationCheckState()
}
