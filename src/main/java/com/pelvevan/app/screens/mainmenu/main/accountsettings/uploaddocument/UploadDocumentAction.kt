/*
 * Stores a picked file for one required document. The file at the URI is copied to cache under the
 * mapped upload type, the document becomes Selected with that copy, and the rows and continue flag
 * are refreshed.
 */
package com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument

import android.net.Uri
import app.presentation.CopyDocumentToCache
import app.settings.model.RequiredDocument

suspend fun UploadDocumentViewModel.uploadDocumentAction(
    documentType: RequiredDocument,
    uri: Uri,
    state: UploadState,
) {
    val uploadDocumentType = UploadDocumentViewModel.mapToDocumentType(this, documentType)
    val document = CopyDocumentToCache(getFileUseCase, uri, uploadDocumentType).copyToCache()

    // Every state kind carries its subType and subTypes over, so a made sub-type choice survives,
    // and a new pick replaces an earlier one.
    documentStates[documentType] = when (state) {
        is UploadState.Accepted -> UploadState.Selected(state.subType, state.subTypes, document)
        is UploadState.Empty -> UploadState.Selected(state.subType, state.subTypes, document)
        is UploadState.Uploaded -> UploadState.Selected(state.subType, state.subTypes, document)
        is UploadState.Selected -> UploadState.Selected(state.subType, state.subTypes, document)
    }
    updateCanContinue()
}
