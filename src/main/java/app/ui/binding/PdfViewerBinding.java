/*
 * Holds a PDF screen's views under a ConstraintLayout root returned by getRoot: a title text, a
 * PDFView from an Android PDF viewer library, and a ProgressBar.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.pelvevan.featurecommon.view.CommonTextView;

public final class PdfViewerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CommonTextView pdfTitleText;

    @NonNull
    public final PDFView pdfView;

    /**
     * pdfProgressBar is held apart from pdfView, so its visibility can be switched without
     * touching the PDF view.
     */
    @NonNull
    public final ProgressBar pdfProgressBar;

    public PdfViewerBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull CommonTextView pdfTitleText,
            @NonNull PDFView pdfView,
            @NonNull ProgressBar pdfProgressBar) {
        this.rootLayout = rootLayout;
        this.pdfTitleText = pdfTitleText;
        this.pdfView = pdfView;
        this.pdfProgressBar = pdfProgressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
