package app.home2

class FilterByNameAction(
    private val name: String?,
    private val viewModel: HomeViewModel,
) {
    suspend fun run() {
        // A null name, or one getCategoryItemBySlug cannot match, emits nothing.
        if (name == null) return
        val filter = viewModel.getCategoryItemBySlug(name, true) ?: return
        viewModel.categoryFlow.emit(filter)
    }
}
