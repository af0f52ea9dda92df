package app.account2

/**
 * The account features the user's profile lists: GG_POKER adds the GG Poker balance as a deposit
 * and withdrawal method, CREDIT_CARD_DISABLED takes card withdrawals off.
 */
enum class GameProvider {
    GG_POKER,
    CREDIT_CARD_DISABLED,
}
