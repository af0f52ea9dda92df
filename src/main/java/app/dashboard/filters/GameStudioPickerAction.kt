/*
 * Opens the studio picker by posting the current studio and every non-null studio name to
 * toastEvents, which the bottom sheet shows as a list dialog.
 */
package app.dashboard.filters

class GameStudioPickerAction(
    private val checkState: FiltersBottomSheet,
) : () -> Unit {
    override fun invoke() {
        val vm = checkState.viewModel

        vm.toastEvents.setValue(
            FiltersPickerData(
                selectedValue = vm.selectedStudio.value,
                availableList = vm.gameStudios.mapNotNull { it.name },
                type = FiltersPickerType.GameStudio
            )
        )
    }
}
