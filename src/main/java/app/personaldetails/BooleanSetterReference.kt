package app.personaldetails

import androidx.lifecycle.J_2

// Forwards each emitted value to the live data
class BooleanSetterReference(private val liveData: J_2<Boolean>) : suspend (Boolean) -> Unit {

    /**
     * Each value is forwarded as it arrives, including repeats.
     */
    override suspend fun invoke(value: Boolean) {
        liveData.j(value)
    }
}
