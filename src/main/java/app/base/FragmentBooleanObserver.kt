package app.base

import androidx.activity.result.ActivityResultCallback
import app.ui2.openAppSettings

/**
 * Observer for Boolean values; opens the app's settings when the value is false.
 *
 * @property fragment The fragment that owns this observer
 */
class FragmentBooleanObserver(private val fragment: BaseFragment<*, *>) : ActivityResultCallback<Boolean> {
    /**
     * False means the request was refused, so the user is sent to the app settings.
     */
    override fun onActivityResult(value: Boolean) {
        if (!value) {
            fragment.requireActivity().openAppSettings()
        }
    }
}
