package app.pdf;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Simple holder for the {@link com.github.barteksc.pdfviewer.PDFView} instance.
 */
public final class PdfViewHolder {
    /**
     * Is null until assigned; readers must check for null.
     */
    public PDFView pdfView;
}
