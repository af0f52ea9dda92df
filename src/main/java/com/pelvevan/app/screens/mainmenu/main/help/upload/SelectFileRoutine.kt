/*
 * Copies the file the user picked into the cache through getFileUseCase, then moves that type's
 * state to Selected with the copied result. Any sub-type information already on the state is kept.
 * validForm is then recomputed. Picking a file for a document that is already uploaded or accepted
 * throws instead.
 */
package com.pelvevan.app.screens.mainmenu.main.help.upload

import android.net.Uri
import upload.DocumentUpload
import app.presentation.CopyDocumentToCache
import app.ui2.requireValue
import androidx.lifecycle.MutableLiveData

internal suspend fun DocumentUploadViewModel.SelectFileRoutine(
    documentType: DocumentUpload.DocumentType,
    uri: Uri,
    state: MutableLiveData<CydeNiaView.State>
) {
    val result = CopyDocumentToCache(getFileUseCase, uri, documentType).copyToCache()

    // Empty becomes Selected with its sub-type data kept, and Selected only swaps its document.
    // Uploaded or Accepted throws, so those states cannot be replaced.
    state.value =
        when (val oldValue = state.requireValue()) {
            is CydeNiaView.State.Empty ->
                CydeNiaView.State.Selected(
                    subType = oldValue.subType,
                    subTypes = oldValue.subTypes,
                    document = result
                )
            is CydeNiaView.State.Selected ->
                oldValue.copy(document = result)
            is CydeNiaView.State.Uploaded, is CydeNiaView.State.Accepted ->
                throw IllegalArgumentException("[CydeNiaViewModel] onSelectedFile, shouldn't change already uploaded document")
        }

    // Without this call, validForm would not reflect the new selection.
    updateContinueEnabled()
}
