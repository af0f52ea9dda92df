/*
 * Loads the player's documents from the repository, sorts them oldest first by creation time and
 * stores them in the view model. It then builds one upload state for each required document type
 * in the help config. After that it refreshes the document items and posts documentsLoaded as
 * true.
 */
package app.mainmenu.callbacks

import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadDocumentViewModel
import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadState
import documents.DocumentUpload
import documents.DocumentUpload.DocumentRequirement
import java.util.Comparator

class LoadDocumentsSuspendLambda(private val viewModel: UploadDocumentViewModel) {

    suspend operator fun invoke() {

        val tempList = viewModel.getPlayerDocumentsStatusUseCase.userRepository.getPlayerDocuments()

        viewModel.documentDetails = tempList.sortedWith(DocumentOrderComparator())

        viewModel.helpConfig.requiredDocuments.forEach { documentType ->

            val type = UploadDocumentViewModel.mapToDocumentType(viewModel, documentType)

            // the most recent upload of this type, if any
            val prevDoc = viewModel.documentDetails.lastOrNull { it.type == type }

            viewModel.documentStates[documentType] =
                if (prevDoc != null) {
                    val files = prevDoc.files

                    when (prevDoc.status) {
                        DocumentUpload.DocumentUploadStatus.UPLOADED -> UploadState.Uploaded(subTypes = files, document = prevDoc)
                        DocumentUpload.DocumentUploadStatus.ACCEPTED -> UploadState.Accepted(subTypes = files, document = prevDoc)
                        // A declined upload maps to Empty but keeps its files as subTypes, unlike
                        // the no-upload case below, which passes null.
                        DocumentUpload.DocumentUploadStatus.DECLINED -> UploadState.Empty(subTypes = files)
                    }
                } else {
                    UploadState.Empty(null)
                }
        }

        viewModel.updateDocumentItems()
        viewModel.documentsLoaded.postValue(true)
    }

    private class DocumentOrderComparator : Comparator<DocumentRequirement> {

        /**
         * Sorts ascending by createdAt; compareValues puts a null value before any non-null one.
         */
        override fun compare(prevUpload: DocumentRequirement, newUpload: DocumentRequirement): Int =
            compareValues(prevUpload.createdAt, newUpload.createdAt)

    }
}
