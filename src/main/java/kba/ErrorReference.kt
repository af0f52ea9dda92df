package kba

import com.pelvevan.app.screens.mainmenu.main.kba.KbaQuestionsViewModel
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Forwards each failure to the bound KbaQuestionsViewModel's showErrorDialog; another receiver type
 * fails the cast.
 */
class ErrorReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : AdaptedFunctionReference(arity, boundReceiver, owner, name, signature, flags),
    suspend (Throwable) -> Unit {
    override suspend fun invoke(throwable: Throwable) {
        with(receiver as KbaQuestionsViewModel) {
            showErrorDialog(throwable)
        }
    }
}
