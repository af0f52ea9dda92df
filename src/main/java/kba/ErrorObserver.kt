package kba

import com.pelvevan.app.screens.mainmenu.main.kba.KbaQuestionsViewModel

/**
 * Forwards each failure to the bound KbaQuestionsViewModel's showErrorDialog; another receiver type
 * fails the cast.
 */
class ErrorObserver(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(throwable: Throwable) {
        with(receiver as KbaQuestionsViewModel) {
            showErrorDialog(throwable)
        }
    }
}
