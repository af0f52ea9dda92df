package app.home2

import androidx.lifecycle.J_2

/**
 * Adapts liveData to a plain, non-suspend Boolean callback.
 */
class BooleanLiveDataSetter(
    private val liveData: J_2<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        liveData.j(value)
    }
}
