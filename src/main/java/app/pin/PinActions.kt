/*
 * Callbacks a PIN screen host implements for dismiss, error and retry.
 */
package app.pin

interface PinActions {
    fun onDismiss()
    fun showError(message: String)
    fun onRetry()
}
