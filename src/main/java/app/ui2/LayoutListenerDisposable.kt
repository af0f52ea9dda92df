/*
 * Removes a global layout listener from a view's tree observer when Compose disposes the effect
 * that holds it.
 */
package app.ui2

import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import androidx.compose.runtime.DisposableEffectResult

class LayoutListenerDisposable(
    private val view: View,
    private val listener: OnGlobalLayoutListener,
) : DisposableEffectResult {
    /**
     * Compose calls this when the effect leaves composition or its keys change.
     */
    override fun dispose() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
