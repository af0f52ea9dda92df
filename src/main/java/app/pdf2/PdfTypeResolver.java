/*
 * Builds the Koin parameters for a PDF screen from its fragment. A "pdf_absolute_path" argument,
 * when present, sets both the PdfType, as a Simple type wrapping the path, and the display name,
 * which is the part after the last slash. Without that argument, both values come from the
 * fragment's getArgs().
 */
package app.pdf2;

import android.os.BaseBundle;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

import com.pelvevan.app.screens.pdf.PdfType;
import com.pelvevan.app.screens.pdf.PdfViewFragment;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class PdfTypeResolver implements Function0<ParametersHolder> {
    public final PdfViewFragment $fragment;

    public PdfTypeResolver(PdfViewFragment pdfViewFragment) {
        this.$fragment = pdfViewFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ParametersHolder invoke() {
        String string;
        BaseBundle arguments = this.$fragment.getArguments();
        // A fragment with no arguments bundle is handled the same way as a bundle without the key.
        if (arguments != null) {
            string = arguments.getString("pdf_absolute_path");
        } else {
            string = null;
        }
        // A path argument takes priority over getArgs().getPdfType().
        PdfType pdfTypeSimple = string != null ? new PdfType.Simple(string) : this.$fragment.getArgs().getPdfType();
        // Passing the path itself as the fallback makes a path with no slash keep its full text.
        // For example, "/a/b/doc.pdf" gives "doc.pdf", "doc.pdf" stays "doc.pdf", and "/a/" gives
        // an empty name.
        if (string == null || (string = StringsKt.substringAfterLast(string, '/', string)) == null) {
            string = this.$fragment.getArgs().getName();
        }
        // parametersOf keeps the order, so the PdfType is parameter 0 and the name is parameter 1.
        return ParametersHolderKt.parametersOf(pdfTypeSimple, string);
    }
}
