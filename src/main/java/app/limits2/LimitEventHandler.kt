/*
 * Turns each LimitEvent into Compose state: ShowError stores its throwable in errorState and
 * ShowSuccess sets successState to true. Nothing here clears either value, so whoever shows them
 * must reset them.
 */
package app.limits2

import androidx.compose.runtime.MutableState

private class LimitEventHandler(
    private val errorState: MutableState<Throwable?>,
    private val successState: MutableState<Boolean>,
) : Function1<LimitEvent, Unit> {
    override fun invoke(event: LimitEvent) {
        when (event) {
            is LimitEvent.ShowError -> errorState.value = event.error
            LimitEvent.ShowSuccess -> successState.value = true
        }
    }
}
