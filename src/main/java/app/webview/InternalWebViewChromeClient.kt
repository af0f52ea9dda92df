/*
 * Routes file chooser requests from web pages in the internal web view to the hosting fragment's
 * file picker, which is offered every MIME type.
 */
package app.webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.pelvevan.app.screens.common.webview.InternalWebViewFragment

class InternalWebViewChromeClient(val fragment: InternalWebViewFragment) : WebChromeClient() {
    override fun onShowFileChooser(
        view: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        // Kept on the fragment so the picker's result can be delivered to the page later.
        fragment.filePathCallback = filePathCallback
        fragment.filePickerLauncher.launch(arrayOf("*/*"))
        // Returning true tells WebView the chooser is handled here, so the stored callback must
        // eventually be invoked, even with null, or later chooser requests get no answer.
        return true
    }
}
