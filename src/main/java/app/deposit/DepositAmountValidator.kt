package app.deposit

/**
 * The deposit amount validator that app.di6.appModule registers. No code asks it for a member, so it has none.
 */
class DepositAmountValidator
