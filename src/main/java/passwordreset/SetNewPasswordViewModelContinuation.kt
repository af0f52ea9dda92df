/*
 * Holds the suspended state of the view model's CanPlay fetch so that the fetch can resume after
 * each suspension point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package passwordreset

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordViewModel
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [SetNewPasswordViewModel.fetchCanPlayStatus]: stores the resumed result,
 * flags the call as resumed and re-enters the function.
 */
class SetNewPasswordViewModelContinuation(
    val viewModel: SetNewPasswordViewModel,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var continuationViewModel: SetNewPasswordViewModel? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the top bit keeps the state number in the low bits while telling the re-entered
        // function that it is resuming rather than starting fresh.
        this.label = this.label or Integer.MIN_VALUE
        return SetNewPasswordViewModel.fetchCanPlayStatus(this.viewModel, this)
    }
}
