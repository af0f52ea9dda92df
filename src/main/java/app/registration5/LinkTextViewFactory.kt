/*
 * Builds a Material TextView for a given Context that turns detected links into clickable spans
 * drawn in a single fixed colour.
 */
package app.registration5

import android.content.Context
import android.content.res.ColorStateList
import android.text.util.Linkify
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.google.android.material.textview.MaterialTextView

// Creates a TextView with clickable auto-detected links in the given color
internal class LinkTextViewFactory(private val linkColor: Color) : (Context) -> TextView {
    override fun invoke(context: Context): TextView {
        return MaterialTextView(context).apply {
            // Linkify.ALL detects web URLs, email addresses, phone numbers and map addresses.
            autoLinkMask = Linkify.ALL
            linksClickable = true
            // valueOf applies the same colour in every view state, pressed included.
            setLinkTextColor(ColorStateList.valueOf(linkColor.toArgb()))
        }
    }
}
