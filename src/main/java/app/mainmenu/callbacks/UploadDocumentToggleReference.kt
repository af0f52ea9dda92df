/*
 * Suspend function object that dispatches on kind. Kind 0 sets global progress visibility on an
 * UploadDocumentViewModel from a Boolean, and any other kind posts a Throwable as an error on an
 * Enter2faCodeViewModel. Both casts must match the kind.
 */
package app.mainmenu.callbacks

import com.pelvevan.app.screens.auth.enter2faCode.Enter2faCodeViewModel
import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadDocumentViewModel

class UploadDocumentToggleReference(
    private val kind: Int,
    private val receiver: Any
) : suspend (Any?) -> Unit {

    override suspend fun invoke(p1: Any?) {
        when (kind) {
            0 -> (receiver as UploadDocumentViewModel).setGlobalProgressVisibility(p1 as Boolean)
            else -> (receiver as Enter2faCodeViewModel).postError(p1 as Throwable)
        }
    }
}
