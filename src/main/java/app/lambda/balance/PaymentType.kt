package app.lambda.balance

/**
 * The balance kinds of the balance overview whose explanation the player can open (the bonus,
 * locked, playable and withdrawable balances, in the order their explanations are numbered).
 */
enum class PaymentType {
    Bonus,
    Locked,
    PlayableBalance,
    Withdrawable,
}
