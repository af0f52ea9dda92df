package app.account2

/**
 * Which kind of payment a limit text is built for.
 */
enum class TagCallback {
    DEPOSIT,
    WITHDRAWAL,
}
