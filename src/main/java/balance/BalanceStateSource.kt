package balance

/**
 * The balance state source that the lobby's view model definition resolves. No code asks it for a
 * member, so it has none.
 */
class BalanceStateSource
