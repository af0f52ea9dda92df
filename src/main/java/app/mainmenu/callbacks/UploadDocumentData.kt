/*
 * Data class that pairs a required document type with its upload state, which may be null.
 */
package app.mainmenu.callbacks

import app.settings.model.RequiredDocument
import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadState

data class UploadDocumentData(
    val type: RequiredDocument,
    val state: UploadState?
)
