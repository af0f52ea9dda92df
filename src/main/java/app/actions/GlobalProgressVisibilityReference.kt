/*
 * Wraps the view model's setGlobalProgressVisibility as a suspend (Boolean) callback for progress
 * changes.
 */
package app.actions

internal data class GlobalProgressVisibilityReference(
    val receiver: ResponsibleGamingViewModel
): suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        receiver.setGlobalProgressVisibility(value)
    }
}
