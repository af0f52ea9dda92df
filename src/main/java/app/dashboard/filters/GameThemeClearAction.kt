package app.dashboard.filters

// 0: the theme picker's clear mark, which drops the chosen theme
class GameThemeClearAction(
    private val fragment: FiltersBottomSheet,
    private val id: Int,
) : () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> fragment.viewModel.apply {
                selectedTheme.setValue(null)
                updateFlags()
            }
        }
    }
}
