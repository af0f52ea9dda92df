/*
 * Shows a PDF that the view model either finds already downloaded or fetches with the system
 * download manager. The view model's fileUri feeds showPdf, which sets up the PDF view with
 * logging listeners, and isLoading drives the progress bar. A load error starts a new download.
 * The broadcast receiver, registered in initViews and unregistered in onDestroy, reacts to a
 * finished download. It hides the loader, copies the file into shared Downloads storage and shows
 * the downloaded Uri.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.pelvevan.app.screens.pdf

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.callbacks2.ErrorListener
import app.ui.binding.PdfViewerBinding as FragmentPdfViewBinding
import org.koin.android.ext.android.getKoinScope
import pdf.layout.FitMode as PageFit
import app.ui2.observeInFragment
import app.pdf2.PdfTypeResolver
import app.pdf2.PdfViewFragmentArgs
import app.model.share.UriHolder
import timber.log.Timber
import java.io.File
import kotlin.LazyThreadSafetyMode

class PdfViewFragment : BaseFragment<PdfViewModel, FragmentPdfViewBinding>(FragmentPdfViewBindingInflater) {
    val args by navArgs<PdfViewFragmentArgs>()

    /**
     * The resolver is built from this fragment and passed as parameters when Koin creates the view
     * model.
     */
    private val pdfTypeResolver = PdfTypeResolver(this)
    /**
     * Created on first access from the fragment's Koin scope; the synchronized lazy ensures a
     * single instance.
     */
    private val pdfViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<PdfViewModel>(
            PdfViewModel::class,
            null,
            pdfTypeResolver
        ) as PdfViewModel
    }

    /**
     * The base class reaches the same lazily created view model through this getter.
     */
    override val viewModel get() = pdfViewModel

    override fun observeViewModel() {
        super.observeViewModel()

        with(pdfViewModel) {
            // isLoading starts as true in the view model, so the bar shows until a post or showPdf
            // hides it.
            observeInFragment(this@PdfViewFragment, isLoading) {
                binding.pdfProgressBar.isVisible = it
            }
            // fileUri is set by the view model's init when the file already exists locally;
            // downloaded files reach showPdf through the receiver instead.
            observeInFragment(this@PdfViewFragment, fileUri) {
                showPdf(it)
            }
        }
    }

    override fun initViews() {
        Timber.d("PdfViewFragment initview method start ${args.pdfType}")
        binding.pdfTitleText.apply {
            // A file name containing digits gets an empty title
            text = args.name?.let { fileName ->
                for (i in fileName.indices) {
                    if (fileName[i].isDigit()) {
                        return@let ""
                    }
                }
                fileName.removeSuffix(".pdf")
            }

            // The title is visible by default and is hidden only when a "show_title" argument is
            // false.
            isVisible = arguments
                    ?.getBoolean("show_title", true)
                    ?: true
        }
        // Only broadcasts from senders that hold the given permission are delivered. The exported
        // flag lets the system download manager reach the receiver.
        requireActivity().registerReceiver(
            downloadReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            "android.permission.SEND_DOWNLOAD_COMPLETED_INTENTS",
            null,
            Context.RECEIVER_EXPORTED
        )
    }

    private val pageErrorListener = PageErrorListener()
    private val errorListener = object : ErrorListener {
        override fun onError(error: Throwable?) {
            Timber.d("onError error: ${error?.message}")
            // The bar stays shown while the new download runs, until the receiver posts false or
            // showPdf hides it.
            binding.pdfProgressBar.isVisible = true
           // A "pdf_absolute_path" argument takes priority and is wrapped as a Simple URL;
           // otherwise args.pdfType must be non-null.
           val pdfType:PdfType =  arguments?.getString("pdf_absolute_path")
               ?.let { PdfType.Simple(it) }?:args.pdfType!!
            pdfViewModel.download(
                pdfType = pdfType,
                name = arguments?.getString("pdf_absolute_path")?.substringAfterLast('/')?:args.name!!,
                context = requireContext()
            )
        }

    }
    private val loadListener = LoadCompleteListener()
    private val renderListener = RenderListener()

    /**
     * Called from the fileUri observer and from the download receiver, with either a file Uri or a
     * download manager Uri.
     */
    fun showPdf(file: Uri) {
        try {
            // Hidden before loading starts; if loading fails, errorListener shows it again.
            binding.pdfProgressBar.isGone = true
            val source = UriHolder()
            source.uri = file
            binding.pdfView.fromSource(source).apply {
                onPageError(pageErrorListener)
                onLoad(loadListener)
                onRender(renderListener)
                onError(errorListener)
                enableAntialiasing(true)
                // Pages are 10 units apart and scaled to fit the view's width.
                spacing(10)
                pageFitPolicy(PageFit.WIDTH)
                load()
            }
        } catch (e: Exception) {
            // Exceptions thrown while building the request are only logged, leaving the bar hidden
            // and nothing shown.
            Timber.d("Could not open the file showPdf")
        }
    }

    private val downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        private lateinit var downloadManager: DownloadManager
        override fun onReceive(context: Context?, intent: Intent?) {
            // Fetched again on every broadcast; the !! throws if the service is unavailable.
            downloadManager =
                requireActivity().getSystemService(DownloadManager::class.java)!!

            intent?.apply {
                if (action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                    // -1 is the default for a missing extra, so a broadcast without an id is
                    // ignored.
                    val downloadId = getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                    if (downloadId != -1L) {
                        pdfViewModel.isLoading.postValue(false)

                        val downloadFolder = Environment.DIRECTORY_DOWNLOADS
                        val fileName = pdfViewModel.name

                        // This is the same app-specific Downloads path the view model checks at
                        // creation, so a later visit finds the file and skips downloading.
                        val downloadedFile =
                            File(pdfViewModel.context.getExternalFilesDir(downloadFolder), fileName)
                        if (downloadedFile.isFile) {
                            // From Android 10 on the file is also published to the shared Downloads collection
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // Describes a PDF named like the local file, placed under the
                                // shared Downloads folder.
                                val contentValues = ContentValues().apply {
                                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                                    put(
                                        MediaStore.MediaColumns.MIME_TYPE,
                                        "application/pdf"
                                    )
                                    put(
                                        MediaStore.MediaColumns.RELATIVE_PATH,
                                        Environment.DIRECTORY_DOWNLOADS
                                    )
                                }
                                val contentResolver = pdfViewModel.context.contentResolver
                                val storageUri =
                                    contentResolver.insert(
                                        MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                                        contentValues
                                    )
                                // When insert returns null, nothing is copied, but the PDF is
                                // still shown below.
                                if (storageUri != null) {
                                    // A null stream skips the copy; use closes both streams after
                                    // copying.
                                    contentResolver.openOutputStream(storageUri)
                                        ?.use { outputStream ->
                                            downloadedFile.inputStream().use {
                                                it.copyTo(outputStream)
                                            }
                                        }
                                }
                            } else {
                                val downloadsDirPath =
                                    pdfViewModel.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                                val newFile = File(downloadsDirPath, fileName)
                                if (!newFile.exists()) downloadedFile.copyTo(newFile, true)
                            }
                        }

                        // Displays the download through the download manager's Uri for this id; a
                        // null Uri shows nothing.
                        downloadManager
                            .getUriForDownloadedFile(downloadId)?.let { uri ->
                                showPdf(uri)
                            }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        requireActivity().unregisterReceiver(downloadReceiver)
    }
}
