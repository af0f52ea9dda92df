/*
 * Bridges the verification web page to its fragment: file-chooser requests go to the fragment's
 * picker launcher, and permission requests are cut down to camera and microphone.
 */
package auth.verify.webview

import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.pelvevan.app.screens.auth.verify.webview.VerificationWebViewFragment

class VerificationChromeClient(private val fragment: VerificationWebViewFragment) : WebChromeClient() {

    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
        // The fragment keeps the callback, and the page waits on it until it is invoked; returning
        // true tells WebView the chooser is handled here.
        fragment.filePathCallback = filePathCallback
        // Only image types are offered, whatever fileChooserParams asked for.
        fragment.filePickerLauncher.launch(arrayOf("image/*"))
        return true
    }

    // Only camera and microphone access is granted to the page
    override fun onPermissionRequest(request: PermissionRequest) {
        // Every other requested resource is left out; if neither capture type was requested, an
        // empty array is granted.
        request.grant(request.resources.filter {
            it == PermissionRequest.RESOURCE_VIDEO_CAPTURE || it == PermissionRequest.RESOURCE_AUDIO_CAPTURE
        }.toTypedArray())
    }
}
