@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.otp

import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * A LiveData's `setValue`, bound to [receiverObj], as the suspend progress callback that the OTP
 * screen's continue action (`OtpStateInit`, kind 0) hands to launchWithCallbacks: each loading flag
 * it is given is set on that LiveData.
 */
class LimitAction(
    arity: Int,
    receiverObj: Any?,
    ownerClass: Class<*>,
    funcName: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : AdaptedFunctionReference(arity, receiverObj, ownerClass, funcName, signature, flags),
    Function2<Any?, Any?, Any?>, SuspendFunction {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, continuation: Any?): Any? {
        (receiver as MutableLiveData<Any?>).value = value
        return Unit
    }
}
