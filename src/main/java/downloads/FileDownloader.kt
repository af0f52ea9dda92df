package downloads

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

/**
 * Downloads a file through the system DownloadManager into the app's external Downloads folder,
 * under the given name; the download-complete broadcast tells the caller when it is there.
 */
class FileDownloader(private val context: Context) {

    fun download(url: String, name: String): Long {
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(name)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, name)
        return context.getSystemService(DownloadManager::class.java)!!.enqueue(request)
    }
}
