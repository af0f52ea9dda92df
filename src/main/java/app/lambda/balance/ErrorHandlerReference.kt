package app.lambda.balance

import com.pelvevan.app.screens.mainmenu.main.balanceoverview.BalanceOverviewViewModel
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Suspend function reference for error handling in BalanceOverviewViewModel.
 *
 * It wraps the postError method.
 */
class ErrorHandlerReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags),
    suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        (receiver as BalanceOverviewViewModel).postError(e)
    }
}
