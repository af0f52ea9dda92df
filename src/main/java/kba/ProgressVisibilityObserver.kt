package kba

import com.pelvevan.app.screens.mainmenu.main.kba.KbaQuestionsViewModel

/**
 * Forwards each progress flag to the bound KbaQuestionsViewModel; a receiver of another type fails
 * the cast.
 */
class ProgressVisibilityObserver(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(progressVisible: Boolean) {
        with(receiver as KbaQuestionsViewModel) {
            setGlobalProgressVisibility(progressVisible)
        }
    }
}
