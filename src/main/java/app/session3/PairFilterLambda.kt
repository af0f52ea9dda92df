/*
 * Decides whether a pair of user status and drawer value passes, reading the user summary from the
 * holder's MainApi, and may emit Unit to the given collector first.
 */
package app.session3

import app.account2.UserStatus
import app.account2.isValidatorVerified
import app.model.DrawerValue
import kotlinx.coroutines.flow.FlowCollector

class PairFilterLambda(private val holder: AuthSheetStateHolder) {

    suspend operator fun invoke(
        ps: FlowCollector<Unit>,
        pair: Pair<UserStatus?, DrawerValue>,
    ): Boolean {

        val drawerOpened = pair.second

        val userStatus = pair.first


        // A true summary result rejects the pair before the status is looked at.
        val dataCache = holder.userRepository.fetchUserSummary()


        return if (!dataCache) {
            return if (userStatus == null) {
                return false
            } else {
                if (userStatus.isValidatorVerified()) {
                    when (drawerOpened) {
                        // Emits before fetchRecentActivity, so the collector runs first, yet the
                        // pair is still rejected.
                        DrawerValue.None -> {
                            ps.emit(Unit)
                            holder.userRepository.fetchRecentActivity()
                            false
                        }

                        else -> {
                            return true
                        }
                    }

                } else {
                    // An unverified status passes whatever the drawer value is.
                    true
                }
            }

        } else {
            return false
        }

    }

}
