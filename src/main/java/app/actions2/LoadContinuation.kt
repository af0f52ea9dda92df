/*
 * Holds the suspended state of BettingRulesViewModel's handleSelection and resumes it. The
 * suppression lets it extend the library-internal ContinuationImpl and read Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LoadContinuation(
    val owner: BettingRulesViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Slots for a view model and a Language; invokeSuspend itself neither reads nor writes them.
     */
    var currentState: BettingRulesViewModel? = null
    var currentItem: Language? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label = label or Int.MIN_VALUE
        // Re-enters handleSelection through its accessor, passing null for the argument and this
        // object as the continuation.
        return BettingRulesViewModel.`access$handleSelection`(owner, null, this)
    }
}
