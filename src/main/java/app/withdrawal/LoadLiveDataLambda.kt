/*
 * Suspending step that ignores its Balances argument and hands the repository's pending-withdrawal
 * info to pendingWithdrawalInfo through j.
 */
package app.withdrawal

import app.model.Balances

class LoadLiveDataLambda(private val viewModel: WithdrawalViewModel) :
    suspend (Balances?) -> Unit {
    override suspend fun invoke(param1Balances: Balances?) {
        val liveData = viewModel.pendingWithdrawalInfo
        liveData.j(viewModel.getCurrenciesUseCase.repository.fetchPendingWithdrawalInfo())
    }
}
