/*
 * Wraps the view model's loading setter as a suspend block that takes one Boolean, so each value
 * handed to it, for example by a flow collector, is applied to the view model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package passwordreset

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Coroutine block that passes each collected loading flag to
 * [SetNewPasswordViewModel.setLoading].
 */
internal class LoadingStateCollector(
    val viewModel: SetNewPasswordViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Boolean, Continuation<Unit>, Any?> {

    var enabled: Boolean = false

    /**
     * Each call gets a fresh instance that carries its own Boolean in enabled, so separate
     * invocations don't share the flag.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val collector = LoadingStateCollector(this.viewModel, completion as Continuation<Any?>)
        collector.enabled = value as Boolean
        return collector as Continuation<Unit>
    }

    /**
     * A failed resume is rethrown before the view model is touched; the body has no suspension
     * point, so it finishes in one step.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        this.viewModel.setLoading(enabled)
        return Unit
    }

    override fun invoke(bool: Boolean, continuation: Continuation<Unit>): Any? {
        return (create(bool, continuation) as LoadingStateCollector).invokeSuspend(Result.success(Unit))
    }
}
