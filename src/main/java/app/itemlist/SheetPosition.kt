package app.itemlist

/** Where bottom sheets are placed. */
enum class SheetPosition {
    BOTTOM_HORIZONTAL_SHEET
}
