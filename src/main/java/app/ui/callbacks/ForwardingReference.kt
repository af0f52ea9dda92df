package app.ui.callbacks

import androidx.lifecycle.MutableLiveData
import com.pelvevan.app.screens.mainmenu.main.accountsettings.communications.CommunicationsViewModel

/**
 * Kind 0 needs a CommunicationsViewModel receiver and a Throwable. Any other kind needs a
 * MutableLiveData<Boolean> and a Boolean.
 */
class ForwardingReference(
    val kind: Int,
    private val receiver: Any
) {
    fun invoke(param: Any?) {
        when (kind) {
            0 -> (receiver as CommunicationsViewModel).postError(param as Throwable)

            else -> (receiver as MutableLiveData<Boolean>).setValue(param as Boolean)
        }
    }
}
