package categorylist

/**
 * The category sheet as its list rows see it: a picked row closes it.
 */
class BottomSheetHost(private val sheet: CategoryListBottomSheet) {
    fun close() = sheet.dismissIfCancelable()
}
