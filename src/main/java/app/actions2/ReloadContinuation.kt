/*
 * Holds the suspended state of BettingRulesViewModel's loadRules and resumes it. The suppression
 * allows extending ContinuationImpl and reading Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ReloadContinuation(
    val owner: BettingRulesViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label = label or Int.MIN_VALUE
        return BettingRulesViewModel.`access$loadRules`(owner, null, this)
    }
}
