/*
 * Submits the selections: each map entry becomes its upload type paired with its attachment
 * result, or null unless the state is Selected with one. The list is saved to the user repository,
 * then Success is emitted.
 */
package com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument

import upload.DocumentUpload

suspend fun UploadDocumentViewModel.documentStatusLambda() {
    val result = documentStates
        .map { (state, payload) ->
            val document = (payload as? UploadState.Selected)?.document
            val documentResult = (document as? DocumentUpload.AttachmentUploadResult)
            state to documentResult
        }
        .map { (state, documentResult) ->
            UploadDocumentViewModel.mapToDocumentType(this, state) to documentResult
        }
    setPlayerDocumentsUseCase.userRepository.setPlayerDocuments(result)
    uiEvents.value = UploadDocumentViewModel.UiEvent.Success
}
