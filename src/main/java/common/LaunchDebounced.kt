package common

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs [task] in the view model's scope through [BaseViewModel.launchDebounced], so a second call
 * within its window is dropped; a failure of the task goes to [onError].
 */
fun BaseViewModel.launchDebounced(
    onError: suspend (Throwable) -> Unit,
    task: suspend CoroutineScope.() -> Unit,
) = launchDebounced {
    viewModelScope.launch {
        try {
            task()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onError(e)
        }
    }
}
