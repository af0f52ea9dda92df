package app.locationcheck

/**
 * The location-check sheet's dismiss callback for a sheet the lobby opened itself (kind 0): the
 * lobby keeps no state for that sheet, so nothing is left to do when it closes.
 */
class DismissListener(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
