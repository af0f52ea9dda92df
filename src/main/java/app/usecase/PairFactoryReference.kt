/*
 * Pairs a nullable user status with an auth status, in that order, unchanged.
 */
package app.usecase

import app.account2.UserStatus
import auth.AuthStatus

object PairFactoryReference {
    suspend operator fun invoke(userStatus: UserStatus?, authStatus: AuthStatus): Pair<UserStatus?, AuthStatus> {
        return Pair(userStatus, authStatus)
    }
}
