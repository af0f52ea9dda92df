package app.deposit

/**
 * The deposit status poller that app.di6.appModule registers. No code asks it for a member, so it has none.
 */
class DepositStatusPoller
