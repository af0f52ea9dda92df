package app.repository

import app.api2.AccountApi

/**
 * The account repository that FlowStepViewModelFactory builds over AccountApi (any kind but 0). No
 * code asks it for a member, so it has none.
 */
class AccountRepository(val accountApi: AccountApi)
