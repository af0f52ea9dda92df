package app.ui.components

/** Where a dialog's window sits on the screen. */
enum class DialogPosition {
    TOP,
    BOTTOM,
    CENTERED
}
