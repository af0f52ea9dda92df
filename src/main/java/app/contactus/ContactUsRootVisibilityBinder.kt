/*
 * Shows or hides the header section's root view according to the Boolean it is invoked with.
 */
package app.contactus

import androidx.core.view.isVisible
import com.pelvevan.app.screens.mainmenu.main.help.contactus.ContactUsFragment

internal class ContactUsRootVisibilityBinder(
    private val fragment: ContactUsFragment
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        fragment.binding.headerSection.root.isVisible = isVisible
    }
}
