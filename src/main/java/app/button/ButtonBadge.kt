package app.button

/**
 * Where a button draws its icon beside the title; None draws the title alone.
 */
enum class ButtonBadge {
    None,
    Leading,
    Trailing
}
