/*
 * Sends the limit data to the user repository's updateLimit, then removes that limit from the view
 * model. If the update throws, removeLimit is skipped.
 */
package app.valdelor.ui

import com.pelvevan.app.screens.lobby.valdelor.ValdeLorViewModel
import com.pelvevan.domain.models.user.limits.ActiveLimitData

internal class ReaffirmLimitLambda(
    private val viewModel: ValdeLorViewModel,
    private val limitData: ActiveLimitData
) {
    suspend operator fun invoke() {
        viewModel.cancelRequestedLimitUseCase.userRepository.updateLimit(limitData)
        viewModel.removeLimit(limitData)
    }
}
