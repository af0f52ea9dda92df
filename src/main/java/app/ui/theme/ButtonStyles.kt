/*
 * Defines four Compose font families for button text, each mapping the Normal, label and Bold
 * weights to bundled font resources so that text set to one of those weights uses the matching
 * file. Each family is built once, when the object is first accessed.
 */
package app.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.pelvevan.app.R

object ButtonStyles {
    /**
     * Each style lists three fonts in the order Normal, label weight, Bold. Only
     * secondaryButtonStyle uses SemiBold for the label instead of Medium.
     */
    val primaryButtonStyle: FontFamily = FontFamily(
        Font(R.font.font_regular, FontWeight.Normal),
        Font(R.font.font_medium, FontWeight.Medium),
        Font(R.font.font_bold, FontWeight.Bold)
    )

    val secondaryButtonStyle: FontFamily = FontFamily(
        Font(R.font.font_regular, FontWeight.Normal),
        Font(R.font.font_semibold, FontWeight.SemiBold),
        Font(R.font.font_bold, FontWeight.Bold)
    )

    /**
     * Uses the same fonts and weights as primaryButtonStyle and iconButtonStyle.
     */
    val tertiaryButtonStyle: FontFamily = FontFamily(
        Font(R.font.font_regular, FontWeight.Normal),
        Font(R.font.font_medium, FontWeight.Medium),
        Font(R.font.font_bold, FontWeight.Bold)
    )

    val iconButtonStyle: FontFamily = FontFamily(
        Font(R.font.font_regular, FontWeight.Normal),
        Font(R.font.font_medium, FontWeight.Medium),
        Font(R.font.font_bold, FontWeight.Bold)
    )
}
