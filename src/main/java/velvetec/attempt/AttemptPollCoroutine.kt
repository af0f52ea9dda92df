package velvetec.attempt

import lanvelin.VelveTecState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first

class AttemptPollCoroutine(
    val owner: AttemptPollOwner,
) {

    // Waits for the first settled state after a refresh and reports whether it is a failure.
    suspend fun poll(scope: CoroutineScope): Boolean {
        // Subscribe before refreshing so the settled state the refresh produces is not missed.
        val temp = scope.async {
            owner.velveTecLocationManager
                .getLocation()
                .filterNot { it is VelveTecState.InProgress }
                .first()
        }
        // The pause gives the async collector time to start before refresh fires.
        delay(300)

        owner.velveTecLocationManager.refresh()
        // Any settled state other than Failure returns false.
        return (temp.await() == VelveTecState.Failure)
    }
}
