/*
 * Suspend function object that packs a user status, a balance and expected balances into a Triple,
 * in that order. The companion holds one shared instance.
 */
package app.compose

import app.account2.UserStatus
import app.model.Balances

class TripleConstructorReference() : suspend (UserStatus, Long, Balances) -> Triple<UserStatus, Long, Balances> {
    override suspend fun invoke(
        userStatus: UserStatus,
        balance: Long,
        expectedBalances: Balances,
    ): Triple<UserStatus, Long, Balances> = Triple(first = userStatus, second = balance, third = expectedBalances)

    companion object {
        val TRIPLE_CONSTRUCTOR: TripleConstructorReference = TripleConstructorReference()
    }
}
