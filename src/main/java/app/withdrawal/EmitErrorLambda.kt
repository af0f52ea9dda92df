/*
 * Forwards a failure to eventFlow as ShowErrorView, which WithdrawalEventHandler stores in its
 * fatal error state.
 */
package app.withdrawal

class EmitErrorLambda(private val viewModel: WithdrawalViewModel) :
    suspend (Throwable) -> Unit {
    override suspend fun invoke(throwable: Throwable) {
        viewModel.eventFlow.emit(WithdrawalEffect.ShowErrorView(throwable))
    }
}
