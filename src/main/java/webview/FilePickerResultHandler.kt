package webview

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.pelvevan.app.screens.common.webview.InternalWebViewFragment

/**
 * Hands the documents picked for the page's file chooser to its pending callback, or null when the
 * picker was cancelled, and clears the callback.
 */
class FilePickerResultHandler(private val fragment: InternalWebViewFragment) : ActivityResultCallback<List<Uri>> {
    override fun onActivityResult(result: List<Uri>) {
        fragment.filePathCallback?.onReceiveValue(if (result.isEmpty()) null else result.toTypedArray())
        fragment.filePathCallback = null
    }
}
