/*
 * Defines what the upload-documents screen can emit: three commands without data, plus selecting
 * or clearing a document type, both of which carry that type.
 */
package com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument

import app.settings.model.RequiredDocument as DocumentType

sealed interface UploadDocumentsAction {
    data object Close: UploadDocumentsAction
    data object ContactSupport: UploadDocumentsAction
    data object Submit: UploadDocumentsAction
    data class DocumentTypeSelected(val documentType: DocumentType): UploadDocumentsAction
    data class ClearSelectedDocumentType(val documentType: DocumentType): UploadDocumentsAction
}
