/*
 * A bound function reference that can be called as a two-argument function and carries the
 * SuspendFunction marker. Its invoke sends the first argument to one of two view model methods,
 * chosen by switchIndex, and always returns Unit. The second argument is never read. The
 * file-level suppression allows subclassing the internal AdaptedFunctionReference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.listeners

import com.pelvevan.app.screens.mainmenu.main.taxinformation.w2gform.W2gFormViewModel
import com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore.WithdrawalViewModel
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.AdaptedFunctionReference

class ForwardingFunctionReference(
    arity: Int,
    receiverObj: Any?,
    ownerClass: Class<*>,
    funcName: String,
    signature: String,
    flags: Int,
    val switchIndex: Int
) : AdaptedFunctionReference(
    arity,
    receiverObj,
    ownerClass,
    funcName,
    signature,
    flags
), Function2<Any?, Any?, Any?>, SuspendFunction {

    // switchIndex selects which bound view model method this reference forwards to
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The receiver is cast to the view model type for the chosen branch, so a mismatched
        // receiver throws ClassCastException.
        when (switchIndex) {
            // Index 0 forwards a Throwable. Every other index forwards a Boolean loading flag.
            0 -> (receiver as W2gFormViewModel).postError(p1 as Throwable)
            else -> (receiver as WithdrawalViewModel).setLoading(p1 as Boolean)
        }
        return Unit
    }
}
