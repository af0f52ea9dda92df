package app.locationcheck

/**
 * The sheet's main button: with every requirement met it continues; otherwise it asks for the
 * location permission (the sheet's dismissEvents observer asks, or opens the app settings).
 */
class ActionButtonClickHandler(private val sheet: LocationCheckBottomSheet) : PrimaryAction {
    override fun invoke() {
        val viewModel = sheet.viewModel
        if (viewModel.status.value == LocationCheckState.AllRequirementsMet) {
            viewModel.continueEvents.call(Unit)
        } else {
            viewModel.dismissEvents.call(Unit)
        }
    }
}
