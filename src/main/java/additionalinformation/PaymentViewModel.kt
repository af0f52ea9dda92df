/*
 * Holds the payment screen's state flow, which the updateState extension fills, and a LiveData for
 * the host to observe for navigation requests.
 */
package additionalinformation

import androidx.lifecycle.MutableLiveData
import app.account3.SelfExclusionStatus
import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class AdditionalInformationViewModel(
    val paymentConfig: SelfExclusionStatus
) : BaseViewModel() {

    /**
     * Starts as Loading. updateState replaces it with a Ready state.
     */
    val state = MutableStateFlow<PaymentState>(PaymentState.Loading)

    /**
     * Close is the only navigation value defined, so the host reacts to just that one.
     */
    val actions = MutableLiveData<Navigation>()

    sealed interface Navigation {
        data object Close : Navigation

    }
}
