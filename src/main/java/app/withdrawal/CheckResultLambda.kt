/*
 * Suspending callback on a UserStatus that, when a status is present, only touches the view
 * model's uiConfig.
 */
package app.withdrawal

import app.account2.UserStatus

class CheckResultLambda(private val viewModel: WithdrawalViewModel) :
    suspend (UserStatus?) -> Unit {
    override suspend fun invoke(userStatus: UserStatus?) {
        // A null status returns at once without reading the view model.
        if (userStatus != null) {
            // null check on uiConfig
            viewModel.uiConfig.javaClass
        }
    }
}
