package app.itemlist

/** Corner style of bottom sheets. */
enum class CornerStyle {
    FULLY_ROUND,
    SQUARE,
    RADIAL
}
