@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cache.key2

import coil.fetch.g_2
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FetchContinuation(val fetcher: g_2, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {

    var result: Any? = null
    var resultState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The Result's raw value is kept, a failure's too, rather than thrown here.
        this.result = result.value
        // ORing Int.MIN_VALUE sets only the sign bit, e.g. 2 becomes Int.MIN_VALUE + 2.
        resultState = resultState or Int.MIN_VALUE
        return fetcher.b(null, this)
    }
}
