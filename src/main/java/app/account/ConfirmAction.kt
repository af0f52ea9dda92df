package app.account

import com.pelvevan.app.screens.mainmenu.main.help.upload.CydeNiaFragment
import com.pelvevan.app.screens.mainmenu.main.help.upload.DocumentUploadViewModel

/**
 * A popup's confirm button. Kind 2: the upload screen's "documents sent" popup, whose confirmation
 * leaves the screen.
 */
class ConfirmAction(private val target: Any, private val kind: Int) : () -> Unit {

    override fun invoke() {
        (target as CydeNiaFragment).viewModel.navigation.value = DocumentUploadViewModel.Navigation.NavigateBack
    }
}
