/*
 * Callback that casts its listener and argument according to kind; a kind that does not match the
 * listener throws ClassCastException.
 */
package app.listdialog

import android.view.View
import app.ui.binding.ContactUsBinding
import com.pelvevan.app.screens.mainmenu.main.help.contactus.ContactUsFragment

class ViewActionHandler(
    val listener: View.OnCreateContextMenuListener,
    val kind: Int
) : Function1<Any?, Unit> {
    // kind 0 dismisses the dialog; otherwise shows or hides the last name field
    override fun invoke(arg1: Any?) {
        when (kind) {
            0 -> {
                val clickedView = arg1 as View
                val dialog = listener as ListSelectionDialog<*>
                dialog.dismiss()
            }

            else -> {
                // Any argument other than a Boolean throws ClassCastException here.
                val visible = arg1 as Boolean
                val contactUsFragment: ContactUsFragment = listener as ContactUsFragment
                val binding1 = contactUsFragment.binding as ContactUsBinding
                val lastNameEditText = binding1.footerSection.lastNameEditText
                // 0 and 8 are View.VISIBLE and View.GONE, so a hidden field takes no layout space.
                lastNameEditText.visibility = if (visible) 0 else 8
            }
        }
    }
}
