package velvetec.locationcheck

import androidx.activity.result.ActivityResultCallback

/**
 * Ignores the result of the location permission request.
 */
class BooleanResultCallback : ActivityResultCallback<Boolean> {
    /**
     * The grant is not used here; the next retry tap checks the permission again.
     */
    override fun onActivityResult(result: Boolean) {
    }
}
