/*
 * Inflates the PDF screen layout and builds its binding from three required child views: a title
 * text, the PDF view and a progress bar. The views are looked up one at a time, in order. Each
 * successful lookup moves on to the next id. If any lookup fails, it throws with that view's
 * resource name.
 */
package com.pelvevan.app.screens.pdf

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.barteksc.pdfviewer.PDFView
import com.pelvevan.app.R
import app.ui.binding.PdfViewerBinding as FragmentPdfViewBinding
import com.pelvevan.featurecommon.view.CommonTextView
import bindings.ViewFinder

object FragmentPdfViewBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentPdfViewBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentPdfViewBinding {
        // The layout is inflated without attaching, so attaching happens only on the next line; a
        // null parent with attachToParent true makes the !! throw.
        val view = layoutInflater.inflate(R.layout.fragment_pdf_view, parent, false)
        if (attachToParent) parent!!.addView(view)
        // Holds the id of the first required view that could not be found
        var missingId = R.id.pdfTitleText
        val pdfTitleText = ViewFinder.findChildViewById(missingId, view) as CommonTextView?
        if (pdfTitleText != null) {
            // missingId is advanced before each lookup, so on failure it still names the view that
            // was not found.
            missingId = R.id.pdfView
            val pdfView = ViewFinder.findChildViewById(missingId, view) as PDFView?
            if (pdfView != null) {
                missingId = R.id.progressBar
                val progressBar = ViewFinder.findChildViewById(missingId, view) as ProgressBar?
                if (progressBar != null) {
                    // The cast requires the layout's root to be a ConstraintLayout.
                    return FragmentPdfViewBinding(view as ConstraintLayout, pdfTitleText, pdfView, progressBar)
                }
            }
        }
        // For example, if the PDF view is absent, missingId is still R.id.pdfView and its full
        // resource name appears in the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
