/*
 * Runs one of three actions chosen by kind, ignores its argument and returns Unit. Kind 0 repeats
 * the delete-account submit rule, and kind 1 re-reports a picker field's current selection. Any
 * other kind opens the Contact Us file picker limited to PDF, JPEG and PNG types.
 */
package screens

import com.pelvevan.app.screens.mainmenu.main.accountsettings.deleteaccount.DeleteAccountFragment
import com.pelvevan.app.screens.mainmenu.main.help.contactus.ContactUsFragment
import events.EventEmitter

class FragmentActionLambda(
    private val kind: Int,
    private val owner: Any
): Function1<Any?,Any?> {
    override fun invoke(p1: Any?): Any? {
        when(this.kind) {
            0 -> {
                val viewModel = (this.owner as DeleteAccountFragment).getViewModel()
                // A null visibility value counts as hidden, so the dismiss event is emitted.
                if (viewModel.passwordVisible.value == true) {
                    viewModel.sendDeleteRequest()
                } else {
                    EventEmitter.emit(viewModel.dismissEvent)
                }
                return Unit
            }
            1 -> {
                val field = this.owner as com.pelvevan.featurecommon.view.CommonPickerField
                val selected = field.selected
                // When nothing is selected, onValueChanged receives null.
                field.onValueChanged(selected?.value)
                return Unit
            }
            else -> {
                (this.owner as ContactUsFragment).filePickerLauncher.launch(
                    arrayOf("application/pdf", "image/jpg", "image/jpeg", "image/png")
                )
                return Unit
            }
        }
    }
}
