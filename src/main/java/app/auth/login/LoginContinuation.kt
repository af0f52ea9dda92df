package app.auth.login

import com.pelvevan.app.screens.auth.multiselect.login.LoginSelectionViewModel
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoginContinuation(
    val viewModel: LoginSelectionViewModel,
    impl: ContinuationImpl
) : ContinuationImpl(impl) {
    var stash: LoginSelectionViewModel? = null
    var result: Result<Any?>? = null
    var stateBits = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit of stateBits, then re-enters checkTerms with this continuation carrying
        // the stored result.
        stateBits = stateBits or Int.MIN_VALUE
        return LoginSelectionViewModel.checkTerms(viewModel, this)
    }
}
