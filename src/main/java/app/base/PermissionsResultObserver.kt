package app.base

import androidx.activity.result.ActivityResultCallback
import app.ui2.openAppSettings

/**
 * Custom observer for permission results.
 */
class PermissionsResultObserver(
    private val fragment: BaseFragment<*, *>,
) : ActivityResultCallback<Map<String, Boolean>> {
    /**
     * Called when the permission results are available.
     *
     * If any permission is denied, the app's settings are opened so the user can grant the permission.
     * Otherwise `onAfterInit()` is called on the fragment.
     *
     * @param value A map containing the permission results, where the key is the permission name and the value is
     * a boolean indicating whether the permission was granted or not.
     */
    override fun onActivityResult(value: Map<String, Boolean>) {
        // An empty result counts as granted and calls onAfterInit; any denied entry opens the app
        // settings and onAfterInit is not called.
        if (
            value.isNotEmpty() &&
            !value.values.all { it }
        ) {
            fragment.requireActivity().apply {
                openAppSettings()
            }
        } else {
            fragment.onAfterInit()
        }
    }
}
