package com.pelvevan.app.screens.mainmenu.main.help.upload

import upload.DocumentUpload

internal suspend fun DocumentUploadViewModel.LoadRequiredDocumentsRoutine() {
    requiredDocuments = getUserRequiredDocumentsUseCase.userRepository.getRequiredDocuments()

    // Only the first requirement of each type is used, and a missing type becomes Empty.
    // uploadFormVisible is posted after all three states are set.
    idState.value =
        requiredDocuments.firstOrNull { it.type == DocumentUpload.DocumentType.ID }.toUploadState()

    domiciliationState.value =
        requiredDocuments.firstOrNull { it.type == DocumentUpload.DocumentType.DOMICILIATION }.toUploadState()

    paymentState.value =
        requiredDocuments.firstOrNull { it.type == DocumentUpload.DocumentType.PAYMENT }.toUploadState()

    uploadFormVisible.postValue(true)
}
