package app.balance

/**
 * The balance view model that app.di6.appModule registers. No code asks it for a member, so it has none.
 */
class BalanceViewModel
