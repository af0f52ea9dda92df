/*
 * Suspend callback that writes each Boolean it receives into the given LiveData, which needs the
 * main thread.
 */
package app.home2

import androidx.lifecycle.MutableLiveData

class LifecycleBooleanCallback(
    private val liveData: MutableLiveData<Boolean>
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        liveData.setValue(value)
    }
}
