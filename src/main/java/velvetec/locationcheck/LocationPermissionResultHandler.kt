/*
 * Handles a permission-denied event: when Android reports that a rationale should be shown, it
 * opens the app settings; otherwise it requests fine location permission again.
 */
package velvetec.locationcheck

import android.Manifest
import app.ui2.openAppSettings

class LocationPermissionResultHandler(
    private val fragment: VelveTecLocationCheckFailedSheet
) : Function1<Unit, Unit> {

    override fun invoke(param: Unit) {
        if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            val activity = fragment.requireActivity()
            activity.openAppSettings()
        } else {
            // BooleanResultCallback ignores the result, so the user must tap Try Again to
            // re-check.
            fragment.permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }
}
