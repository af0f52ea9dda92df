/*
 * Suspending block that reloads payment methods on the view model, passing null as the argument.
 */
package app.withdrawal

import kotlinx.coroutines.CoroutineScope

class RefreshLambda(private val viewModel: WithdrawalViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.loadPaymentMethods(null)
    }
}
