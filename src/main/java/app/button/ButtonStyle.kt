package app.button

/**
 * How a button is drawn: on a solid container, filled, outlined or as plain text.
 */
enum class ButtonStyle {
    Contained,
    Filled,
    Outlined,
    Text
}
