/*
 * Holds a picker dialog's current value, options and target filter.
 */
package app.dashboard.filters

class FiltersPickerData(
    val selectedValue: String?,
    val availableList: List<String>,
    val type: FiltersPickerType
)
