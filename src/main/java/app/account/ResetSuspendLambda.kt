/*
 * Suspend extension on MainViewModel whose body only reads retryHandler's runtime class and
 * returns Unit.
 */
package app.account

internal suspend fun MainViewModel.resetSuspendLambda() {
    retryHandler.javaClass
}
