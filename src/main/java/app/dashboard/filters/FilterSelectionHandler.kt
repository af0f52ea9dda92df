/*
 * Handles an item tapped in the filter list dialog. It writes the choice into the view model field
 * that matches the picker's type, fires dismissEvents when more than one filter ends up set, and
 * then asks the view model to update its flags.
 */
package app.dashboard.filters

class FilterSelectionHandler(
    private val fragment: FiltersBottomSheet,
    private val pickerData: FiltersPickerData
) : (app.listdialog.ListDialogAdapter.ListItem<*>) -> Unit {
    override fun invoke(selected: app.listdialog.ListDialogAdapter.ListItem<*>) {
        with(fragment.viewModel) {
            // Any item that is not a String throws ClassCastException here.
            val selectedOption = selected.item as String
            val studio = selectedStudio
            val theme = selectedTheme
            val sort = selectedAspect
            // Picking an already selected option unselects it
            when (pickerData.type) {
                FiltersPickerType.GameStudio -> studio.setValue(
                    if (selected.selected) null else selectedOption
                )

                FiltersPickerType.GameTheme -> theme.setValue(
                    if (selected.selected) null else selectedOption
                )

                FiltersPickerType.SortBy -> sort.setValue(
                    if (selected.selected) null else selectedOption
                )
            }

            // Example: with a studio already chosen, picking a theme gives a count of 2, so
            // dismissEvents fires, which the bottom sheet shows as a generic error toast.
            val selectionCount =
                listOf(studio, theme, sort).count { it.value != null }
            if (selectionCount > 1) {
                dismissEvents.setValue(Unit)
            }

            fragment.viewModel.updateFlags()
        }
    }
}
