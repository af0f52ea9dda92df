package app.deposit

/**
 * The deposit events that WebDepositReporter publishes on its stream; the lobby reloads on a
 * successful deposit made in the deposit web view.
 */
enum class DepositEventType {
    SUCCESSFUL_DEPOSIT_FROM_WEB_VIEW
}
