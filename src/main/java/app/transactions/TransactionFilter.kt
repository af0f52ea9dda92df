package app.transactions

/**
 * The transaction filter that app.di6.appModule registers. No code asks it for a member, so it has none.
 */
class TransactionFilter
