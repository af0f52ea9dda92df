package kba

import com.pelvevan.app.screens.mainmenu.main.kba.KbaQuestionViewModel
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Forwards each progress flag to the bound KbaQuestionViewModel; a receiver of another type fails
 * the cast.
 */
class ProgressVisibilityReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : AdaptedFunctionReference(arity, boundReceiver, owner, name, signature, flags),
    suspend (Boolean) -> Unit {
    override suspend fun invoke(progressVisible: Boolean) {
        with(receiver as KbaQuestionViewModel) {
            setGlobalProgressVisibility(progressVisible)
        }
    }
}
