/*
 * Runs the beneficiaries and withdrawals fetches concurrently through the wrapper's MainApi and
 * combines the results into one EmploymentInfo.
 */
package app.session3

import app.account2.EmploymentInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ConcurrentUserLoader(
    private val wrapper: UserRepositoryWrapper
) {
    suspend fun load(
        scope: CoroutineScope
    ): EmploymentInfo {
        // start both requests concurrently
        val beneficiariesDeferred = with(scope) {
            async {
                wrapper.userRepository.fetchBeneficiaries()
            }
        }

        val exchangesDeferred = with(scope) {
            async {
                wrapper.userRepository.fetchWithdrawals()
            }
        }

        // await both
        val beneficiaries = beneficiariesDeferred.await()
        val withdrawals = exchangesDeferred.await()

        // Beneficiaries become jobInfo and withdrawals become employerInfo.
        return EmploymentInfo(
            jobInfo = beneficiaries,
            employerInfo = withdrawals,
        )
    }
}
