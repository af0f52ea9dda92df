/*
 * Opens the web verification flow for the view model's registration mode. Mode 0 calls the
 * verification use case, and any other mode is passed to the registration use case. The redirect
 * URL from that call is then posted as a ShowWeb navigation, together with any permissions the
 * device has not yet granted.
 */
package com.pelvevan.app.screens.auth.verify

import app.base.PermissionType
import kotlinx.coroutines.CoroutineScope

/**
 * Implements a suspend function type, so the object can be handed to anything that runs a block on
 * a CoroutineScope; invoke ignores the scope and only delegates to run.
 */
class PermissionCheckCoroutine(
    private val viewModel: VerificationTypeSelectionViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val registrationMode = viewModel.registrationMode
        val result = when (registrationMode) {
            0 ->
                viewModel.idenfyVerificationUseCase()

            else -> viewModel.idenfyRegistrationUseCase(registrationMode)
        }

        // Only the camera permission is required before opening the web verification.
        val neededPermissions = arrayListOf<PermissionType>().apply {
            for (permission in arrayOf(PermissionType.CAMERA)) {
                val isGranted = when (permission) {
                    PermissionType.CAMERA -> viewModel.isCameraPermissionGrantedUseCase()
                    PermissionType.RECORD_AUDIO -> viewModel.isRecordAudioPermissionGrantedUseCase()
                }
                if (!isGranted) {
                    add(permission)
                }
            }
        }

        // The mode itself is sent as registrationId. The list is either empty or holds only
        // CAMERA, and the fragment opens the web view at once only when it is empty.
        viewModel.navigation.value =
            VerificationTypeSelectionViewModel.Navigation.ShowWeb(
                registrationId = registrationMode,
                redirectUrl = result.redirectUrl,
                neededPermissions = neededPermissions,
            )
    }
}
