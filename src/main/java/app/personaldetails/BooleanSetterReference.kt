package app.personaldetails

import androidx.lifecycle.MutableLiveData

// Forwards each emitted value to the live data
class BooleanSetterReference(private val liveData: MutableLiveData<Boolean>) : suspend (Boolean) -> Unit {

    /**
     * Each value is forwarded as it arrives, including repeats.
     */
    override suspend fun invoke(value: Boolean) {
        liveData.setValue(value)
    }
}
