/*
 * Holds the loading state and the Uri of the PDF to show. At creation it looks for the named file
 * in the app's external Downloads folder and publishes its Uri at once. Otherwise it starts a
 * FileDownloader download, whose completion the fragment's broadcast receiver handles.
 */
package com.pelvevan.app.screens.pdf

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.pelvevan.app.R
import downloads.FileDownloader
import java.io.File

class PdfViewModel(pdfType: PdfType, val name: String, val context: Context) : BaseViewModel() {
    /**
     * Starts as true so the progress bar shows until the fragment's receiver posts false.
     */
    val isLoading = MutableLiveData(true)
    val fileUri = MutableLiveData<Uri>()

    init {
        val downloadFolder = Environment.DIRECTORY_DOWNLOADS
        val downloadedFile =
            File(context.getExternalFilesDir(downloadFolder), name)
        if (downloadedFile.isFile) fileUri.setValue(Uri.fromFile(downloadedFile))
        else download(pdfType, name, context)
    }

    fun download(pdfType: PdfType, name: String, context: Context) {
        val downloader = FileDownloader(context)
        val downloadUrl = when (pdfType) {
            is PdfType.Simple -> pdfType.url

            PdfType.RemoteGamblingContract -> {
                "https://"+context.getString(R.string.baseUrl)+"/restapi/v1/user/contracts/remote_gambling/download"
            }
        }
        downloader.download(downloadUrl, name)
    }
}
