/*
 * Composable function object that wraps the upload documents content in ThemeContent, always
 * passing kind 0 so the fragment shows UploadDocumentsScreen.
 */
package app.mainmenu.callbacks

import androidx.compose.runtime.Composable
import app.ui.theme.ThemeContent
import com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument.UploadDocumentsFragment

class UploadDocumentsScreenComposable(private val fragment: UploadDocumentsFragment) {

    @Composable
    operator fun invoke() =
        ThemeContent {
            UploadDocumentsContentComposable(
                fragment = fragment,
                kind = 0
            )()
        }
}
