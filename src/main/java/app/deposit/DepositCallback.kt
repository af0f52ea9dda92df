package app.deposit

/**
 * Told when a deposit made in the deposit web view has succeeded.
 */
interface DepositCallback {
    fun reportSuccessfulDeposit()
}
