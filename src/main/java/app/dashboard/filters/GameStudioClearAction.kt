package app.dashboard.filters

/** The studio picker's clear mark: drops the chosen studio. */
class GameStudioClearAction(
    private val fragment: FiltersBottomSheet,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.apply {
            selectedStudio.setValue(null)
            updateFlags()
        }
    }
}
