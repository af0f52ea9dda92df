/*
 * Holds the LiveData streams a BaseFragment observes: loading state, one-shot errors, message ids,
 * permission requests and rationales. It also holds the rationale queue and pending permissions
 * that askPermissions fills. The post methods use postValue, so they can be called from any
 * thread. launchDebounced runs one action and ignores further calls until 500 ms after that action
 * returns.
 */
package app.base

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseViewModel : ViewModel() {

    private val isLoading = MutableLiveData(false)
    /**
     * Open so subclasses can supply their own stream. postError and setGlobalProgressVisibility
     * write through the overridable properties, while setLoading writes to the private one.
     */
    open val loading: MutableLiveData<Boolean> = isLoading
    private val errorEvent = SingleLiveEvent<Throwable>()
    open val errors: SingleLiveEvent<Throwable> = errorEvent
    private val messageResIdEvent = SingleLiveEvent<Int>()
    val messageResIds: SingleLiveEvent<Int> = messageResIdEvent
    val permissionsEvent = SingleLiveEvent<Array<PermissionType>>()
    val permissionRequests: SingleLiveEvent<Array<PermissionType>> = permissionsEvent
    val rationaleEvent = SingleLiveEvent<PermissionType>()
    val rationales: SingleLiveEvent<PermissionType> = rationaleEvent
    private val actionInProgress = AtomicBoolean(false)
    var pendingPermissions: Array<PermissionType>? = null
    val rationaleQueue = arrayListOf<PermissionType>()

    open fun onScreenShown()  {}

    open fun onScreenHidden()  {}

    fun setLoading(isLoading: Boolean) {
        // setValue must be called on the main thread.
        this.isLoading.value = isLoading
    }

    fun postError(throwable: Throwable) {
        errors.postValue(throwable)
    }

    /** The form most callers use: the fragment shows each posted error in its error dialog. */
    fun showErrorDialog(throwable: Throwable) = postError(throwable)

    /** The form most callers use: the fragment shows or hides its progress overlay. */
    fun setGlobalProgressVisibility(visible: Boolean) = loading.postValue(visible)

    fun postMessageRes(@StringRes messageRes: Int) {
        messageResIdEvent.postValue(messageRes)
    }

    fun launchDebounced(
        action: () -> Unit
    ) {
        // getAndSet checks and claims the flag in one atomic step. Example: calls at 0 ms and 200
        // ms run only the first, and a call at 600 ms runs again.
        if (actionInProgress.getAndSet(true)) {
            return
        }

        action()

        viewModelScope.launch {
            // Wait before allowing the next action
            delay(500L)

            actionInProgress.set(false)
        }
    }
}
