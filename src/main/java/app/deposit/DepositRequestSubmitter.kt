package app.deposit

/**
 * The deposit request submitter that app.di6.appModule registers. No code asks it for a member, so it has none.
 */
class DepositRequestSubmitter
