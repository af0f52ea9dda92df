/*
 * Handles the Uri returned by an activity result for the upload documents fragment. When a Uri is
 * returned, it takes the pending document type and that type's stored state from the view model,
 * clears the pending type and launches the upload, routing errors to the error dialog. When no Uri
 * is returned, it collects the permissions whose check reports them as not granted and posts an
 * AskPermissions event if any are missing.
 */
package app.mainmenu.callbacks

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.base.PermissionType
import app.base.launchWithCallbacks
import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.uploadDocumentAction
import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadDocumentViewModel
import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadDocumentsFragment

class CameraPermissionResultCallback(private val fragment: UploadDocumentsFragment) : ActivityResultCallback<Uri?> {

    override fun onActivityResult(result: Uri?) {
        if (result != null) {
            with(fragment.viewModel) {
                // A null documentType, or a type with no entry in documentStates, ends the
                // handling with nothing cleared or uploaded.
                documentType?.let { type ->
                    documentStates[type]?.let { state ->
                        documentType = null
                        launchWithCallbacks(
                            onError = UploadDocumentFunctionReference(0, this)
                        ) {
                            uploadDocumentAction(type, result, state)
                        }
                    }
                }
            }
        } else {
            with(fragment.viewModel) {
                // no picture was returned, ask for any permission that is still missing
                val missingPermissions = ArrayList<PermissionType>()
                // Only CAMERA is checked, and the else branch treats any other permission type as
                // granted.
                for (permission in arrayOf(PermissionType.CAMERA)) {
                    val granted = when (permission) {
                        PermissionType.CAMERA -> isCameraPermissionGrantedUseCase()
                        else -> true
                    }
                    if (!granted) {
                        missingPermissions.add(permission)
                    }
                }
                if (missingPermissions.isNotEmpty()) {
                    uiEvents.setValue(UploadDocumentViewModel.UiEvent.AskPermissions(missingPermissions))
                }
            }
        }
    }
}
