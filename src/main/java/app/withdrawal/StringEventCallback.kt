/*
 * Wraps each entered string as a ChangeBankTransferBankCode action and passes it to the callback.
 */
package app.withdrawal

import kotlin.jvm.functions.Function1

class StringEventCallback(
    private val callback: (WithdrawalAction) -> Unit
) : Function1<String, Unit> {
    override fun invoke(code: String) {
        callback(WithdrawalAction.ChangeBankTransferBankCode(code))
    }
}
