package app.button

/**
 * How a button is drawn: filled (on a solid container), outlined or as plain text.
 */
enum class ButtonStyle {
    Filled,
    Outlined,
    Text
}
