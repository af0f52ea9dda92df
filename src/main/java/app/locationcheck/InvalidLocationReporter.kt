/*
 * Reports a Sentry message every time the screen is shown and does nothing else.
 */
package app.locationcheck

import app.base.BaseViewModel
import io.sentry.Sentry

class InvalidLocationReporter : BaseViewModel() {

    override fun onScreenShown() {
        Sentry.captureMessage("InvalidLocationStatusViewModel onResume could not determine location or it was invalid location")
    }
}
