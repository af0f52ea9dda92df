package app.home2

class FilterByNameAction(
    private val name: String?,
    private val viewModel: HomeViewModel,
) {
    suspend fun run() {
        // A null name, or one findFilterByName cannot match, emits nothing.
        if (name == null) return
        val filter = viewModel.findFilterByName(name, true) ?: return
        viewModel.filterEvents.emit(filter)
    }
}
