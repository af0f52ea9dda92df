/*
 * Rebuilds the PDF screen's navigation arguments from a Bundle; each key is optional and becomes
 * null when absent.
 */
package app.pdf2

import android.os.Bundle
import android.os.Parcelable
import com.pelvevan.app.screens.pdf.PdfType
import androidx.navigation.NavArgs
import java.io.Serializable

data class PdfViewFragmentArgs(
    val pdfType: PdfType? = null,
    val name: String? = null
): NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PdfViewFragmentArgs {
            // Lets the Bundle resolve the app's PdfType class when it unpacks the stored value.
            bundle.setClassLoader(PdfViewFragmentArgs::class.java.classLoader)

            val pdfType: PdfType?
            pdfType = if (bundle.containsKey("pdfType")) {
                // Runs only when the key exists; enums pass because every enum is Serializable.
                if (!Parcelable::class.java.isAssignableFrom(PdfType::class.java) && !Serializable::class.java.isAssignableFrom(PdfType::class.java)) {
                    throw UnsupportedOperationException(
                        PdfType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.get("pdfType") as PdfType?
            } else null
            // A key that is present but holds null also gives null.
            val name = if (bundle.containsKey("name")) bundle.getString("name") else null
            return PdfViewFragmentArgs(pdfType, name)
        }
    }

}
