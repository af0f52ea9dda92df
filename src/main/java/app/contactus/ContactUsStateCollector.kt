/*
 * Updates the view model from an auth status: authorized users trigger field data loading, others
 * get file uploading set from pending permissions.
 */
package app.contactus

import auth.AuthStatus
import com.pelvevan.app.screens.mainmenu.main.help.contactus.ContactUsViewModel

internal suspend fun ContactUsViewModel.collectAuthStatus(status: AuthStatus) {
    isAuthorized.value = status is AuthStatus.Authorized
    if (isAuthorized.value == true) {
        loadFieldData()
    } else {
        // While permissions are pending, isFileUploading becomes false.
        val fileUploadEnabled = !uiConfig.pendingPermissions
        isFileUploading.value = fileUploadEnabled
    }
}
