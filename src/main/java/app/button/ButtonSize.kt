package app.button

/**
 * The size presets of the app's buttons; each picks a height and a text style.
 */
enum class ButtonSize {
    Small,
    Medium,
    Large
}
