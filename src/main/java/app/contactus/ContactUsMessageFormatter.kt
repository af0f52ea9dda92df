/*
 * Turns a contact-us category into display text by having the fragment format the resource named
 * by the category's name.
 */
package app.contactus

import app.model.ContactUsCategory
import com.pelvevan.app.screens.mainmenu.main.help.contactus.ContactUsFragment

internal class ContactUsMessageFormatter(
    private val fragment: ContactUsFragment
) : (ContactUsCategory) -> String {
    override fun invoke(category: ContactUsCategory): String {
        return fragment.formatResourceByName(category.name)
    }
}
