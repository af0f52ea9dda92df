package app.base

import androidx.annotation.StringRes
import com.pelvevan.app.R

/**
 * A runtime permission the app asks for, with its Android permission name and the message that
 * explains why the app needs it.
 */
enum class PermissionType(val permission: String, @StringRes val messageRes: Int) {
    CAMERA("android.permission.CAMERA", R.string.permission_camera_rationale),
    RECORD_AUDIO("android.permission.RECORD_AUDIO", R.string.permission_record_audio_rationale)
}
