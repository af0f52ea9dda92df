/*
 * Forwards each text change in the first-name field to the view model under the FirstName topic,
 * passing along whether the user typed it.
 */
package app.contactus

import app.request.ContactUsTopic
import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.mainmenu.main.help.contactus.ContactUsFragment

internal class ContactUsFirstNameWatcher(
    private val fragment: ContactUsFragment
) : AppEditText.AppEditTextListener(fragment) {
    override fun onTextChanged(text: String, isUserInput: Boolean) {
        fragment.viewModel.updateField(ContactUsTopic.FirstName, text, isUserInput)
    }
}
