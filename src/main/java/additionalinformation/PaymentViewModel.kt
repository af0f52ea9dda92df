package additionalinformation

import androidx.lifecycle.MutableLiveData
import app.account3.SelfExclusionStatus
import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

internal class PaymentViewModel(
    val paymentConfig: SelfExclusionStatus
) : BaseViewModel() {

    /**
     * Starts as Loading. updatePaymentState replaces it with a Ready state.
     */
    val state = MutableStateFlow<PaymentState>(PaymentState.Loading)

    val actions = MutableLiveData<PaymentAction>()

    /**
     * Close is the only action defined so far.
     */
    internal sealed interface PaymentAction {
        data object Close : PaymentAction

    }
}
