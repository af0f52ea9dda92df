/*
 * Emits SignInGoogle for a positive duration and SignOutGoogle for zero or negative, so 0 signs
 * out.
 */
package app.account

class TimerTickCollector(
    private val owner: MainViewModel,
) {
    suspend fun collect(durationMs: Long) {
        val event = if (durationMs > 0L) {
            MainViewModel.MainEvent.SignInGoogle
        } else {
            MainViewModel.MainEvent.SignOutGoogle
        }
        owner.events.emit(event)
    }
}
