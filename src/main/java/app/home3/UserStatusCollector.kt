/*
 * Takes the first user status emitted and sends DepositNavCommand, unless the brand is Betarabia
 * and isNotCompanyId178 is false for that status.
 */
package app.home3

import app.account2.isNotCompanyId178
import app.betting.Brand
import kotlinx.coroutines.flow.first

class UserStatusCollector(private val viewModel: MainViewModel) {
    suspend fun collect() {
        // first() suspends until a status arrives and stops collecting after it.
        val userStatus = this.viewModel.observeUserStatusUseCase.userRepository.observeUserStatus().first()
        if (Brand.current != Brand.Betarabia || userStatus.isNotCompanyId178()) {
            this.viewModel.navEvents.value = MainViewModel.NavCommand.DepositNavCommand
        }
    }
}
