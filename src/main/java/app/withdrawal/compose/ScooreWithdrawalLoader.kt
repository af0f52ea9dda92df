/*
 * Confirms a withdrawal and then watches its status. It emits a non-final in-progress effect,
 * confirms the request, reads settings for how long to wait, and collects the status flow under
 * that timeout. The resulting job is stored in the view model's pendingJob so that terminal
 * statuses can cancel and clear it. Success, failure, errors and timeouts each end in a view
 * effect, and all but plain errors also restart state collection through collectStates.
 */
package app.withdrawal.compose

import app.base.collectWithCallbacks
import app.wallet.model.WithdrawalInfo
import app.wallet.model.WithdrawalStatus
import app.withdrawal.WithdrawalEffect
import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.WithdrawalViewModel
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.timeout
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ScooreWithdrawalLoader(
    private val viewModel: WithdrawalViewModel,
    private val request: WithdrawalInfo
) {
    suspend fun load() {
        viewModel.pendingActions.emit(
            WithdrawalEffect.ShowWithdrawalInProgressView(isFinal = false)
        )
        viewModel.confirmWithdrawalUseCase(request)

        val settings = viewModel.getWithdrawalSettingsUseCase.invoke(cache = false)

        // Derive openModalAfterSeconds safely
        val openModalAfterSeconds = settings?.openModalAfterSeconds ?: 5

        val timeout: Duration = openModalAfterSeconds.toDuration(DurationUnit.SECONDS)

        val statusFlow = viewModel.withdrawalStatusUseCase.status()
        // Flow.timeout fails with TimeoutCancellationException when no status arrives within that
        // duration, which the onCancel branch below turns into a final in-progress view.
        val timeoutFlow =
            statusFlow.timeout(timeout)

        viewModel.pendingJob = viewModel.collectWithCallbacks(
            flow = timeoutFlow,
            onError = {
                viewModel.pendingActions.emit(
                    WithdrawalEffect.ShowWithdrawalInProgressView(isFinal = true)
                )
            },
            onCancel = { error ->
                if (error is TimeoutCancellationException) {
                    viewModel.pendingActions.emit(
                        WithdrawalEffect.ShowWithdrawalInProgressView(isFinal = true)
                    )
                    viewModel.collectStates()
                }
            },
            onEach = { status ->
                when (status) {
                    // Null and IN_PROGRESS are ignored, so collection keeps waiting until a
                    // terminal status arrives or the timeout fires.
                    null -> Unit

                    WithdrawalStatus.IN_PROGRESS -> Unit

                    WithdrawalStatus.SUCCESS ->  {
                        viewModel.pendingActions.emit(
                            WithdrawalEffect.ShowWithdrawalSuccessView()
                        )
                        viewModel.collectStates()

                        // SUCCESS and FAILURE both clear pendingJob.
                        viewModel.pendingJob?.cancel(null)
                        viewModel.pendingJob = null
                    }

                    WithdrawalStatus.FAILURE ->  {
                        viewModel.pendingActions.emit(
                            WithdrawalEffect.ShowWithdrawalErrorView(Throwable())
                        )
                        viewModel.collectStates()

                        viewModel.pendingJob?.cancel(null)
                        viewModel.pendingJob = null
                    }
                }
            }
        )
    }
}
