package app.confetti

/**
 * Where confetti particles start: beyond one edge of the screen, or anywhere on it (CENTER).
 */
enum class ConfettiSource {
    LEFT,
    RIGHT,
    CENTER,
    TOP,
    BOTTOM
}
