/*
 * Holds the suspended state of SignInViewModel.checkTerms. On resume it stores the result, sets
 * the top bit of stateBits and calls checkTerms again, passing itself as the continuation.
 */
package app.auth.login

import com.pelvevan.app.screens.auth.multiselect.login.SignInViewModel
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoginContinuation(
    val viewModel: SignInViewModel,
    impl: ContinuationImpl
) : ContinuationImpl(impl) {
    var stash: SignInViewModel? = null
    var result: Result<Any?>? = null
    var stateBits = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        stateBits = stateBits or Int.MIN_VALUE
        return SignInViewModel.checkTerms(viewModel, this)
    }
}
