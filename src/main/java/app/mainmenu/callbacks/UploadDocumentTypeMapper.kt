/*
 * Function object that wraps each RequiredDocument it receives in a DocumentTypeSelected action
 * and passes that action to the given callback.
 */
package app.mainmenu.callbacks

import app.settings.model.RequiredDocument
import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadDocumentsAction

class UploadDocumentTypeMapper(private val callback: (UploadDocumentsAction) -> Unit) : (RequiredDocument) -> Unit {

    override fun invoke(documentType: RequiredDocument) {
        callback(UploadDocumentsAction.DocumentTypeSelected(documentType))
    }
}
