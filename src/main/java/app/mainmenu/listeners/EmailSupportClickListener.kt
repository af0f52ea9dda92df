/*
 * Click callback that opens an email to a fixed support address using the help fragment's context.
 */
package app.mainmenu.listeners

import app.ui2.sendEmail
import com.pelvevan.app.screens.mainmenu.main.help.HelpFragment

class EmailSupportClickListener(
    private val fragment: HelpFragment,
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.requireContext().sendEmail("support@company.example", "")
    }
}
