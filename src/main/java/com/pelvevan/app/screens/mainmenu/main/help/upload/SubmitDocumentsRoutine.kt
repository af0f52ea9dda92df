/*
 * For each of the three states, takes the document only when the state is Selected and the
 * document is an AttachmentUploadResult; otherwise it passes null. The results, together with the
 * ID sub-type code, go to setRequiredDocuments, and Submitted is posted only if that call returns.
 */
package com.pelvevan.app.screens.mainmenu.main.help.upload

import upload.DocumentUpload

internal suspend fun DocumentUploadViewModel.SubmitDocumentsRoutine() {
    val idState = idState.value as? CydeNiaView.State.Selected
    val idDoc =
        (idState?.document as? DocumentUpload.AttachmentUploadResult)

    // The sub-type code is sent only when an ID attachment is present.
    val idDocSubType = if (idDoc != null) idState?.subType?.code else null

    val domiciliationDoc =
        (domiciliationState.value as? CydeNiaView.State.Selected)
            ?.document as? DocumentUpload.AttachmentUploadResult

    val paymentDoc =
        (paymentState.value as? CydeNiaView.State.Selected)
            ?.document as? DocumentUpload.AttachmentUploadResult

    setUserRequiredDocumentsUseCase.userRepository.setRequiredDocuments(
        idDoc,
        idDocSubType,
        domiciliationDoc,
        paymentDoc
    )

    navigation.postValue(DocumentUploadViewModel.Navigation.Submitted)
}
