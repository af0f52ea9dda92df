package app.base

/**
 * A runtime permission the app asks for, with its Android permission name.
 */
enum class PermissionType(val permission: String) {
    CAMERA("android.permission.CAMERA"),
    RECORD_AUDIO("android.permission.RECORD_AUDIO")
}
