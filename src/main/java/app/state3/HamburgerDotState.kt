package app.state3

/**
 * Whether the dot on the lobby's menu button is hidden or marks a bonus.
 */
enum class HamburgerDotState {
    HIDDEN,
    BONUS,
}
