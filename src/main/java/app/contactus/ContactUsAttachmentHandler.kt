/*
 * Receives the document Uri returned by an activity-result launcher and, when one was picked,
 * copies it into the cache through the fragment's view model, placing the copy outcome into the
 * view model's dialog state.
 */
package app.contactus

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.base.launchWithCallbacks
import app.presentation.CopyDocumentToCache
import upload.DocumentUpload
import com.pelvevan.app.screens.mainmenu.main.help.contactus.ContactUsFragment

internal class ContactUsAttachmentHandler(
    private val fragment: ContactUsFragment
) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        // A null Uri means nothing was picked, so the callback does nothing in that case.
        if (result != null) {
            val viewModel = fragment.viewModel
            // Copies the picked document into the cache and stores the outcome; failures show an error dialog.
            viewModel.launchWithCallbacks(onError = viewModel::showErrorDialog) {
                // The document type is always UNKNOWN here, whatever the picked file is.
                viewModel.dialogState.value =
                    CopyDocumentToCache(viewModel.getFileUseCase, result, DocumentUpload.DocumentType.UNKNOWN).copyToCache()
            }
        }
    }
}
