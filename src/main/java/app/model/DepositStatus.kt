package app.model

/**
 * Where the app process stands: IDLE before the first start, FOREGROUND while on screen,
 * BACKGROUND once stopped.
 */
enum class DepositStatus {
    IDLE,
    FOREGROUND,
    BACKGROUND,
}
