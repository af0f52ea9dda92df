package passwordreset

import androidx.compose.runtime.Composable
import app.betting.Brand
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordFragment
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordUI as setNewPasswordScreen
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordScreen as setNewPasswordScreenForBrand
import app.ui.theme.ThemeHolder

/**
 * Compose content of [SetNewPasswordFragment]: inside the app theme, shows the
 * set-new-password screen variant of the current brand.
 */
class SetNewPasswordScreenContent(
    val fragment: SetNewPasswordFragment
) {

    @Composable
    fun Content() {
        // Selection depends on the enum ordinal, so reordering Brand entries changes which brand
        // gets this variant.
        ThemeHolder.ThemeContent {
            // The brand with ordinal 3 has its own screen variant.
            when (Brand.Companion.current().ordinal) {
                3 -> setNewPasswordScreenForBrand(fragment.viewModel)
                else -> setNewPasswordScreen(fragment.viewModel)
            }
        }
    }
}
