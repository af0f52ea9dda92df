// Stand-in for the PDF viewer view of the outside library com.github.barteksc.pdfviewer (not served
// by a registry): it opens the document at a uri with Android's PdfRenderer and shows its pages one
// under another in a scrolling column, each sized by the fit policy (pdf.layout.PageSizeCalculator)
// and spaced apart; it reports load, render, document and page errors to the listeners the caller
// sets. Zoom, swipe and the rest of the library's viewer are not rebuilt.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.pdf.PdfRenderer
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import app.callbacks2.ErrorCodeListener
import app.callbacks2.ErrorListener
import app.callbacks2.ProgressListener
import app.model.share.UriHolder
import callbacks.LoadCompleteCallback
import com.shockwave.pdfium.util.Size
import pdf.layout.FitMode
import pdf.layout.PageSizeCalculator
import java.io.FileNotFoundException

class PDFView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val pages = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        val scroll = ScrollView(context)
        scroll.addView(pages, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(scroll, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** The number of pages shown, 0 until a document has loaded. */
    private var pageCount: Int = 0

    /** Starts the set-up of a document read from the uri that [source] holds. */
    fun fromSource(source: UriHolder): Configurator = Configurator(source)

    inner class Configurator(private val source: UriHolder) {
        private var errorListener: ErrorListener? = null
        private var pageErrorListener: ErrorCodeListener? = null
        private var loadListener: LoadCompleteCallback? = null
        private var renderListener: ProgressListener? = null
        private var antialiasing = true
        private var spacingDp = 0
        private var fitPolicy = FitMode.WIDTH

        fun onError(listener: ErrorListener) = apply { errorListener = listener }
        fun onPageError(listener: ErrorCodeListener) = apply { pageErrorListener = listener }
        fun onLoad(listener: LoadCompleteCallback) = apply { loadListener = listener }
        fun onRender(listener: ProgressListener) = apply { renderListener = listener }
        fun enableAntialiasing(enabled: Boolean) = apply { antialiasing = enabled }
        fun spacing(dp: Int) = apply { spacingDp = dp }
        fun pageFitPolicy(policy: FitMode) = apply { fitPolicy = policy }

        /** Opens the document and shows its pages; a document that can't be opened goes to onError. */
        fun load() {
            pages.removeAllViews()
            pageCount = 0
            val renderer = try {
                val uri = source.uri ?: throw FileNotFoundException("No document uri")
                val descriptor = context.contentResolver.openFileDescriptor(uri, "r")
                    ?: throw FileNotFoundException(uri.toString())
                PdfRenderer(descriptor)
            } catch (e: Exception) {
                errorListener?.onError(e)
                return
            }
            val viewSize = Size(
                width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels,
                height.takeIf { it > 0 } ?: resources.displayMetrics.heightPixels,
            )
            val spacingPx = (spacingDp * resources.displayMetrics.density).toInt()
            renderer.use {
                for (index in 0 until it.pageCount) {
                    try {
                        it.openPage(index).use { page ->
                            val pageSize = Size(page.width, page.height)
                            val fitted = PageSizeCalculator(fitPolicy, pageSize, pageSize, viewSize, true).pageSize
                            val bitmap = Bitmap.createBitmap(
                                fitted.width.toInt().coerceAtLeast(1),
                                fitted.height.toInt().coerceAtLeast(1),
                                Bitmap.Config.ARGB_8888,
                            )
                            bitmap.eraseColor(Color.WHITE)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            val image = ImageView(context)
                            image.setImageDrawable(BitmapDrawable(resources, bitmap).apply {
                                setAntiAlias(antialiasing)
                                isFilterBitmap = antialiasing
                            })
                            val params = LinearLayout.LayoutParams(bitmap.width, bitmap.height)
                            if (index > 0) params.topMargin = spacingPx
                            pages.addView(image, params)
                        }
                    } catch (e: Exception) {
                        pageErrorListener?.onErrorCode(index, e)
                    }
                }
                pageCount = it.pageCount
            }
            loadListener?.onLoadComplete(pageCount)
            renderListener?.onProgress(pageCount)
        }
    }
}
