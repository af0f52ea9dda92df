package app.balance

/**
 * The balance view model that app.di6.appModule registers: its entry builds it as the account
 * repository over AccountApi (FlowStepViewModelFactory, any kind but 0). No code asks it for a
 * member, so it has none.
 */
interface BalanceViewModel
