/*
 * Builds a Boolean flow that is true only while the auth state is Authorized, the app state is
 * FOREGROUND and the latest requestQueue value maps to isValidatorVerified() == false.
 * UserStatusRefresherImpl collects it to start or stop the refresh interval.
 */
package app.userstatus

import app.account2.isValidatorVerified
import app.model.DepositStatus
import auth.AuthStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class AuthAndAppStateFlowLambda(private val refresher: UserStatusRefresherImpl) : suspend () -> Flow<Boolean> {

    override suspend fun invoke(): Flow<Boolean> {
        val authStateFlow = refresher.run {
            // A null queue value maps to null, which is not false, so the condition stays false.
            // distinctUntilChanged passes on only flips of the result.
            combine(
                authStatusProvider.state,
                userRepository.requestQueue.map { it?.isValidatorVerified() },
                appStateProvider.state,
            ) { authStatus, isValidatorVerified, appState ->
                authStatus is AuthStatus.Authorized && appState == DepositStatus.FOREGROUND && isValidatorVerified == false
            }
                .distinctUntilChanged()
        }

        return authStateFlow
    }
}
