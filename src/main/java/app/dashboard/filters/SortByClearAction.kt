package app.dashboard.filters

// 0: the sort picker's clear mark, which drops the chosen order
class SortByClearAction(
    private val fragment: FiltersBottomSheet,
    private val id: Int,
) : () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> fragment.viewModel.apply {
                selectedAspect.setValue(null)
                updateFlags()
            }
        }
    }
}
