package app.withdrawal

import Lc.H_2

class RefreshLambda(private val viewModel: WithdrawalViewModel) :
    suspend (H_2) -> Unit {
    override suspend fun invoke(coroutineScope: H_2) {
        // The scope is unused; every refresh passes null to loadPaymentMethods.
        viewModel.loadPaymentMethods(null)
    }
}
