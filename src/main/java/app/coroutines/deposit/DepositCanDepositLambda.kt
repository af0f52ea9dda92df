/*
 * Decides whether the deposit button is enabled and passes the result to isDepositButtonEnabled.j:
 * checkBalance, a qualifying validator status, requireValue(isAmountValid) and an amount above
 * zero must all hold.
 */
package app.coroutines.deposit

import Oc.h_2
import app.betting.Brand
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel
import com.pelvevan.domain.models.user.UserValidatorStatus
import app.ui2.requireValue
import app.auth3.ValidatorStatusFlow
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope

/**
 * Handler Lambda for checking if user can deposit.
 */
class DepositCanDepositLambda(
    private val viewModel: DepositViewModel,
    private val checkBalance: Boolean
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val isBrandScooore = Brand.current() == Brand.Scooore
        val statusFlow = viewModel.observeUserValidatorStatusUseCase.repository.userFlow()
        val validatorFlow = ValidatorStatusFlow(statusFlow)
        // Only VERIFIED or MINOR_ERROR qualify, plus UNKNOWN for the Scooore brand alone; for
        // example, UNKNOWN on any other brand, or null, gives false.
        val userStatus = h_2.k(validatorFlow) as UserValidatorStatus?

        val hasValidStatus = if (userStatus == UserValidatorStatus.UNKNOWN && isBrandScooore) {
            true
        } else {
            userStatus != null &&
                    (userStatus == UserValidatorStatus.VERIFIED ||
                            userStatus == UserValidatorStatus.MINOR_ERROR)
        }

        // A missing amount counts as zero, so with no amount entered the button stays disabled
        // even if every other check passes.
        val canDeposit = checkBalance && hasValidStatus &&
                requireValue(viewModel.isAmountValid) &&
                (viewModel.depositAmount.d()?.getAmount() ?: BigDecimal.ZERO) > BigDecimal.ZERO

        viewModel.isDepositButtonEnabled.j(canDeposit)

        return kotlin.Unit
    }
}
