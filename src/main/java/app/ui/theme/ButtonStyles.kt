package app.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily as x_2
import androidx.compose.ui.text.font.FontWeight
import com.pelvevan.app.R

object ButtonStyles {
    /**
     * Each style lists three fonts in the order Normal, label weight, Bold. Only
     * secondaryButtonStyle uses SemiBold for the label instead of Medium.
     */
    val primaryButtonStyle: x_2 = x_2(
        Font(R.font.font_regular, FontWeight.Normal),
        Font(R.font.font_medium, FontWeight.Medium),
        Font(R.font.font_bold, FontWeight.Bold)
    )

    val secondaryButtonStyle: x_2 = x_2(
        Font(R.font.font_regular, FontWeight.Normal),
        Font(R.font.font_semibold, FontWeight.SemiBold),
        Font(R.font.font_bold, FontWeight.Bold)
    )

    val tertiaryButtonStyle: x_2 = x_2(
        Font(R.font.font_regular, FontWeight.Normal),
        Font(R.font.font_medium, FontWeight.Medium),
        Font(R.font.font_bold, FontWeight.Bold)
    )

    val iconButtonStyle: x_2 = x_2(
        Font(R.font.font_regular, FontWeight.Normal),
        Font(R.font.font_medium, FontWeight.Medium),
        Font(R.font.font_bold, FontWeight.Bold)
    )
}
