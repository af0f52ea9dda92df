/*
 * Error callback that logs the throwable at debug level through Timber.
 */
package app.withdrawal

import timber.log.Timber

class LogErrorLambda :
    suspend (Throwable) -> Unit {
    override suspend fun invoke(throwable: Throwable) {
        Timber.d(throwable, "[WithdrawalViewModel]")
    }
}
