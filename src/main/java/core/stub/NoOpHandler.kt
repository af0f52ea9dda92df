/*
 * A BaseViewModel whose screen shown and hidden callbacks do nothing.
 */
package core.stub

import app.base.BaseViewModel

class NoOpHandler : BaseViewModel() {
    override fun onScreenShown() { /* no-op */ }
    override fun onScreenHidden() { /* no-op */ }
}
