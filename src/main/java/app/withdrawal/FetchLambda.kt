/*
 * Suspending supplier returning the result of observeBalancesUseCase.fetchBalance(), typed only as
 * Any?.
 */
package app.withdrawal

import app.usecase.BalanceFetcher

class FetchLambda(private val viewModel: WithdrawalViewModel) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.observeBalancesUseCase.fetchBalance()
    }
}
