package app.repository

import app.api2.AccountApi
import app.balance.BalanceViewModel

/**
 * The account repository that FlowStepViewModelFactory builds over AccountApi (any kind but 0). No
 * code asks it for a member, so it has none. app.di6.appModule serves it as the BalanceViewModel.
 */
class AccountRepository(val accountApi: AccountApi) : BalanceViewModel
