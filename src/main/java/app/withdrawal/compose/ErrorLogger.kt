/*
 * Logs any received throwable at debug level under a fixed tag.
 */
package app.withdrawal.compose

import timber.log.Timber

class ErrorLogger : suspend (Throwable) -> Unit {
    override suspend operator fun invoke(p1: Throwable) {
        Timber.d(p1, "[ScoooreWithdrawalViewModel]")
    }
}
