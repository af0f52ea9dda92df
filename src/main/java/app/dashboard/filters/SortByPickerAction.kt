package app.dashboard.filters

import app.casino.games.SortBy

class SortByPickerAction(
    private val fragment: FiltersBottomSheet,
) : () -> Unit {
    override fun invoke() {
        val vm = fragment.viewModel

        // Opens the sort picker through showPicker, with the orders' keys as its options.
        vm.toastEvents.setValue(
            FiltersPickerData(
                selectedValue = vm.selectedAspect.value,
                availableList = SortBy.values().map { it.key },
                type = FiltersPickerType.SortBy
            )
        )
    }
}
