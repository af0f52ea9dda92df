/*
 * Posts each received throwable to the given single-event holder through postValue.
 */
package app.withdrawal.compose

import app.livedata.SingleLiveEvent

class ThrowableCallback(private val target: SingleLiveEvent<Throwable>) : suspend (Throwable) -> Unit {
    override suspend operator fun invoke(p1: Throwable) {
        target.postValue(p1)
    }
}
