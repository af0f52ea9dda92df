/*
 * Shows or hides the category picker field of the contact-us form according to the Boolean it is
 * invoked with.
 */
package app.contactus

import androidx.core.view.isVisible
import com.pelvevan.app.screens.mainmenu.main.help.contactus.ContactUsFragment

internal class ContactUsCategoryVisibilityBinder(
    private val fragment: ContactUsFragment
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        fragment.binding.contactUsForm.categoryPickerField.isVisible = isVisible
    }
}
