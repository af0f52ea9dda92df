/*
 * Wraps a MutableLiveData as a (Boolean) -> Unit; setValue requires calling from the main thread.
 */
package app.home2

import androidx.lifecycle.MutableLiveData

class BooleanLiveDataSetter(
    private val liveData: MutableLiveData<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        liveData.setValue(value)
    }
}
