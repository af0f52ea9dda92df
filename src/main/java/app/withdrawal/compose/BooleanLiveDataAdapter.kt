package app.withdrawal.compose

import androidx.lifecycle.MutableLiveData

/**
 * Lets a MutableLiveData<Boolean> be passed as a suspend (Boolean) -> Unit.
 */
class BooleanLiveDataAdapter(private val target: MutableLiveData<Boolean>) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(p1: Boolean) {
        target.postValue(p1)
    }
}
