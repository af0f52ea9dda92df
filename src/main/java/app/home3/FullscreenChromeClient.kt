/*
 * Shows a web page's fullscreen view on top of the activity window and puts the window back when
 * the page leaves fullscreen. onShowCustomView first records the current orientation, the decor
 * view's system UI flags (below API 30 only) and the WebView's callback. It then adds the view
 * over the decor view, hides the status and navigation bars and sets a fixed orientation.
 * onHideCustomView removes the view, shows the bars or restores the saved flags, restores the
 * orientation and notifies the WebView through the saved callback. The saved fields only mean
 * something between a show and the hide that follows it.
 */
package app.home3

import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.webkit.WebChromeClient
import android.widget.FrameLayout

internal class FullscreenChromeClient(private val host: KickertechFragment) : WebChromeClient() {
    /**
     * Kept so the WebView can be told the view is gone; it is cleared after use, so it is called
     * at most once per show.
     */
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    private var fullscreenView: View? = null
    private var savedOrientation: Int = 0
    private var savedSystemUiVisibility: Int = 0

    override fun onHideCustomView() {
        val kickertechFragment = this.host
        (kickertechFragment.requireActivity().window.decorView as FrameLayout).removeView(this.fullscreenView)
        this.fullscreenView = null
        if (Build.VERSION.SDK_INT >= 30) {
            val windowInsetsController: WindowInsetsController? =
                kickertechFragment.requireActivity().window.decorView.windowInsetsController
            if (windowInsetsController != null) {
                windowInsetsController.show(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            }
        } else {
            // Below API 30 the flags captured in onShowCustomView are written back whole, undoing
            // the fixed value set there.
            kickertechFragment.requireActivity().window.decorView.systemUiVisibility = this.savedSystemUiVisibility
        }
        // Restores the value saved before fullscreen; with no earlier show it is the field's
        // initial zero.
        kickertechFragment.requireActivity().requestedOrientation = this.savedOrientation
        val customViewCallback = this.customViewCallback
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden()
        }
        this.customViewCallback = null
    }

    override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        // A second show while a view is already up closes the current one instead of displaying
        // the new view.
        if (this.fullscreenView != null) {
            onHideCustomView()
            return
        }
        this.fullscreenView = view
        val i = Build.VERSION.SDK_INT
        val kickertechFragment = this.host
        if (i < 30) {
            // Captured before the view is added and the flags change, so hide can return to the
            // pre-fullscreen value.
            this.savedSystemUiVisibility = kickertechFragment.requireActivity().window.decorView.systemUiVisibility
        }
        this.savedOrientation = kickertechFragment.requireActivity().requestedOrientation
        this.customViewCallback = callback
        (kickertechFragment.requireActivity().window.decorView as FrameLayout).addView(this.fullscreenView, FrameLayout.LayoutParams(-1, -1))
        if (i >= 30) {
            val windowInsetsController: WindowInsetsController? =
                kickertechFragment.requireActivity().window.decorView.windowInsetsController
            if (windowInsetsController != null) {
                windowInsetsController.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            }
            if (windowInsetsController != null) {
                WindowInsetsHelper.applyTransientBarsBehavior(windowInsetsController)
            }
        } else {
            kickertechFragment.requireActivity().window.decorView.systemUiVisibility = 3846
        }
        // Set only after the previous request was saved above, so hide can put it back.
        kickertechFragment.requireActivity().requestedOrientation = 0
    }
}
