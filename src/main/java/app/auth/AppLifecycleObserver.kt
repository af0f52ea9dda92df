/*
 * Maps process lifecycle events onto the DepositStatus flow of an AuthStateHolder. Start and
 * resume set FOREGROUND, pause sets IDLE and stop sets BACKGROUND. Pause and stop also call
 * extendSession with the current time.
 */
package app.auth

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.model.DepositStatus
import kotlinx.coroutines.runBlocking

class AppLifecycleObserver(
    val session: AuthStateHolder
) : LifecycleEventObserver {

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                session.mutableState.value = DepositStatus.FOREGROUND
            }

            Lifecycle.Event.ON_START -> {
                session.mutableState.value = DepositStatus.FOREGROUND
            }

            Lifecycle.Event.ON_STOP -> {
                session.mutableState.value = DepositStatus.BACKGROUND
                // runBlocking keeps the lifecycle callback on its thread until the block,
                // including extendSession, finishes; pause and stop each do this once.
                runBlocking {
                    val now = System.currentTimeMillis()
                    session.authRepository.extendSession(now)
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                session.mutableState.value = DepositStatus.IDLE
                runBlocking {
                    val now = System.currentTimeMillis()
                    session.authRepository.extendSession(now)
                }
            }

            else -> {}
        }
    }
}
