/*
 * Routes a Throwable to postError on one of two view models chosen by kind; a target of the wrong
 * type makes the cast throw ClassCastException.
 */
package app.galvetra.ui

import com.pelvevan.app.screens.auth.verify.VerificationTypeSelectionViewModel
import com.pelvevan.app.screens.mainmenu.main.bonus.galvetra.GalveTraViewModel

class ErrorHandlerReference(
	private val kind: Int, // 0 - bonus history, otherwise - verification
	private val target: Any,
) : suspend (Throwable) -> Unit {
	override suspend fun invoke(e: Throwable) {
		when (kind) {
			0 -> (target as GalveTraViewModel).postError(e)
			else -> (target as VerificationTypeSelectionViewModel).postError(e)
		}
	}
}
