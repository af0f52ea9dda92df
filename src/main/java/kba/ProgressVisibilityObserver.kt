package kba

import com.pelvevan.app.screens.mainmenu.main.kba.KbaQuestionsViewModel
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Forwards each progress flag to the bound KbaQuestionsViewModel; a receiver of another type fails
 * the cast.
 */
class ProgressVisibilityObserver(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : AdaptedFunctionReference(arity, boundReceiver, owner, name, signature, flags),
    suspend (Boolean) -> Unit {
    override suspend fun invoke(progressVisible: Boolean) {
        with(receiver as KbaQuestionsViewModel) {
            setGlobalProgressVisibility(progressVisible)
        }
    }
}
