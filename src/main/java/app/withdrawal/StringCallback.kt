package app.withdrawal

import kotlin.jvm.functions.Function1

class StringCallback(
    private val callback: (WithdrawalAction) -> Unit
) : Function1<String, Unit> {
    /**
     * Every text change becomes a ChangeBankTransferIban action.
     */
    override fun invoke(value: String) {
        callback(WithdrawalAction.ChangeBankTransferIban(value))
    }
}
