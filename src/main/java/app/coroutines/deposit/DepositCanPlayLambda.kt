package app.coroutines.deposit

import app.account2.UserStatus
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel
import com.pelvevan.domain.models.user.UserCanPlayStatus

/**
 * Handler Lambda for checking if user can play.
 * Checks if user can play and sets isAmountValid accordingly.
 */
class DepositCanPlayLambda(
    private val viewModel: DepositViewModel
) : suspend (UserStatus?) -> Any? {

    override suspend fun invoke(userStatus: UserStatus?): Any? {
        // A null status counts as not allowed, so isAmountValid receives false; only CAN_PLAY
        // gives true.
        val canPlay = userStatus?.let { it.canPlay == UserCanPlayStatus.CAN_PLAY } ?: false
        viewModel.isAmountValid.setValue(canPlay)

        return Unit
    }
}
