package app.locationcheck

/** The sheet's extra button: opens the device's location settings through the sheet's observer. */
class ExtraButtonClickHandler(private val sheet: LocationCheckBottomSheet) : SecondaryAction {
    override fun invoke() {
        sheet.viewModel.extraButtonEvents.call(Unit)
    }
}
