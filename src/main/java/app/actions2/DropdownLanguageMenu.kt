/*
 * Draws one dropdown item per language. It is written as a `ColumnScope` extension operator, so it
 * is called inside a dropdown's column content. Clicking an item runs `ResetAndNotifyAction` with
 * the callback, that language and the shared `expanded` state. The item whose code matches
 * `selectedLanguage` is drawn bold.
 */
package app.actions2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.pelvevan.app.R
import p0.Y_2

class DropdownLanguageMenu(
    private val languages: List<Language>,
    private val onLanguageSelected : (Language) -> Unit,
    private val expanded: MutableState<Boolean>,
    private val selectedLanguage: Language
) {

    @Composable
    operator fun ColumnScope.invoke() {
        languages.forEach { language ->
            DropdownMenuItem(
                onClick = remember(onLanguageSelected, language) {
                    ResetAndNotifyAction(onLanguageSelected, language, expanded)
                },
                contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.m)),
            ) {
                // Matches by code rather than by the whole object. A selected language with code
                // "x" makes the item with code "x" bold even if the other fields differ.
                val weight = if (selectedLanguage.code == language.code)
                    FontWeight.Bold else FontWeight.Normal
                Text(
                    text = LanguageSelector.formatLabel(language),
                    color = Y_2.c,
                    fontWeight = weight,
                    fontFamily = FontFamily(Font(R.font.inter_normal))
                )
            }
        }
    }
}
