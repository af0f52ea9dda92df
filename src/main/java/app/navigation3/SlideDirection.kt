package app.navigation3

/**
 * Direction of the slide animation that navOptions picks for a navigation.
 */
enum class SlideDirection {
    LEFT,
    RIGHT,
    UP,
    DOWN
}
