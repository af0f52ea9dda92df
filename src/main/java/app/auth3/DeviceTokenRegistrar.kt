/*
 * Sends the current Firebase Messaging token to the auth API, together with the Android ID and the
 * notification-enabled setting.
 */
package app.auth3

import app.device.DeviceInfoProvider
import app.domain.AuthApi
import app.usecase.SystemSettingsHolder
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

class DeviceTokenRegistrar(
    private val authRepository: AuthApi,
    private val isDeviceNotificationsEnabled: SystemSettingsHolder,
    private val deviceInfoProvider: DeviceInfoProvider,
) {
    suspend fun registerDeviceToken() {
        // await suspends until the token task finishes; if the task fails, the call throws here
        // and nothing is sent.
        val firebaseToken = FirebaseMessaging.getInstance().token.await()
        authRepository.updateEmail(
            firebaseToken,
            deviceInfoProvider.getAndroidId(),
            isDeviceNotificationsEnabled.systemSettingsProvider.isEnabled()
        )
    }
}
