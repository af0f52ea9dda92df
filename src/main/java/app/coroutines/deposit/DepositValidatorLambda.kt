package app.coroutines.deposit

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel
import com.pelvevan.domain.models.user.UserValidatorStatus

/**
 * Suspend function Lambda for handling UserValidatorStatus.
 * Updates the submit button state whenever the user validator status changes.
 */
class DepositValidatorLambda(
    private val viewModel: DepositViewModel
) : suspend (UserValidatorStatus) -> Any? {

    override suspend fun invoke(status: UserValidatorStatus): Any? {
        // The status value itself is not read; any emission, even a repeated one, recomputes the
        // submit state.
        viewModel.updateSubmitEnabled()

        return Unit
    }
}
