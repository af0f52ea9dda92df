/*
 * Reads the user's current status once and posts either a deposit or a verification action to the
 * view model's pendingActions. The deposit option is passed as null on Betarabia when
 * isNotCompanyId178 is false, and pickByFlag chooses between the two options using the status.
 */
package com.pelvevan.app.screens.mainmenu.main.balanceoverview

import app.account2.isNotCompanyId178
import app.betting.Brand
import app.lobby.util.pickByFlag
import kotlinx.coroutines.flow.first

class DepositVerificationCollector(
    private val viewModel: BalanceOverviewViewModel
) {
    suspend fun collect() {
        // first() suspends until the status flow emits and then stops collecting, so each call to
        // collect yields exactly one pick.
        viewModel.observeUserStatusUseCase.userRepository.observeUserStatus()
            .first()
            .let { status ->
                val pick = pickByFlag(
                    status,
                    valid = if (Brand.current() != Brand.Betarabia || status.isNotCompanyId178()) {
                        // Offered on any brand other than Betarabia, and on Betarabia only when
                        // isNotCompanyId178 returns true.
                        BalanceOverviewViewModel.PendingAction.Deposit
                    } else {
                        null
                    },
                    invalid = BalanceOverviewViewModel.PendingAction.Verification
                )

                viewModel.pendingActions.value = pick
            }
    }
}
