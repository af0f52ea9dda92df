package app.locationcheck

import app.base.BaseViewModel
import io.sentry.x1_2

class InvalidLocationReporter : BaseViewModel() {

    /**
     * Runs on every showing and sends a fixed message that carries no location data.
     */
    override fun onScreenShown() {
        x1_2.b()
            .o("InvalidLocationStatusViewModel onResume could not determine location or it was invalid location")
    }
}
