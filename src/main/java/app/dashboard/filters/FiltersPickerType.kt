package app.dashboard.filters

/** Which of the filters sheet's three pickers a choice belongs to. */
enum class FiltersPickerType {
    GameStudio,
    GameTheme,
    SortBy,
}
