/*
 * Routes a thrown error to postError on one of two view models chosen by kind: 0 selects
 * DeleteAccountViewModel, and any other value selects ContactUsViewModel.
 */
package screens

import com.pelvevan.app.screens.mainmenu.main.accountsettings.deleteaccount.DeleteAccountViewModel
import com.pelvevan.app.screens.mainmenu.main.help.contactus.ContactUsViewModel

class ErrorHandlerReference(
    private val kind: Int,
    private val receiver: Any
) {
    /**
     * A receiver whose type doesn't match kind throws ClassCastException.
     */
    suspend fun invoke(e: Throwable) {
        when(kind){
            0 -> {
                (receiver as DeleteAccountViewModel).postError(e)
            }
            else -> {
                (receiver as ContactUsViewModel).postError(e)
            }
        }
    }
}
