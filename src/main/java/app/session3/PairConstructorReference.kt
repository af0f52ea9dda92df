/*
 * Combines a nullable user status and a drawer value into a Pair through a suspend invoke
 * operator.
 */
package app.session3

import app.account2.UserStatus
import app.model.DrawerValue

object PairConstructorReference {

    suspend operator fun invoke(userStatus: UserStatus?, drawerValue: DrawerValue): Pair<UserStatus?, DrawerValue> {
        return Pair(userStatus, drawerValue)
    }

}
