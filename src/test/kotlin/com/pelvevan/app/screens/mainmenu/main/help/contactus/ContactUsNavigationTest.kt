/*
 * Drives the contact form under Robolectric, starting from the signed-in menu. A class rule serves
 * one form type and records each send body, and a per-test rule opens the menu on its support
 * start. The test clicks from help into the form and waits until the form's fields and category
 * have loaded. It then types a message, picks the only served category from the picker dialog and
 * submits. Last, it checks the recorded body and the popup's title, and waits until the popup's OK
 * removes the sheet.
 */
package com.pelvevan.app.screens.mainmenu.main.help.contactus

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.testing.SignedInAccountMenu
import com.pelvevan.app.R
import app.testing.signedInServer
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.app.screens.mainmenu.main.help.HelpFragment
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Contact us from the app's start: help's contact-us row opens the form, which sends the signed-in player's
 * typed message and the category picked from the served ones, with the served name and e-mail; the sent
 * message's popup closes the menu on OK.
 */
@RunWith(RobolectricTestRunner::class)
class ContactUsNavigationTest {

    /**
     * The server rule is static, so it starts once for the whole class, and its handler writes
     * into the same list that the test reads.
     */
    companion object {
        /**
         * A thread-safe list, so bodies that the server handler adds can be read by the test's
         * polling waits.
         */
        private val sent = CopyOnWriteArrayList<String>()

        @get:ClassRule
        @JvmStatic
        val server = signedInServer { exchange ->
            when {
                // Only one category, id 3, is served, so the picker's first row is that category
                // and the send body must carry type_id 3.
                exchange.requestURI.path.endsWith("contact_us/form_types") -> 200 to """[{"id":3,"name":"Payments"}]"""
                exchange.requestURI.path.endsWith("contact_us/send") -> {
                    // The raw body is kept as text, and the test searches it for the message, the
                    // type id and the e-mail instead of parsing it.
                    sent += exchange.requestBody.readBytes().decodeToString()
                    200 to "{}"
                }
                else -> null
            }
        }
    }

    /**
     * Per-test rule. Its open call returns the sheet, its nav host and the activity controller
     * used below.
     */
    @get:Rule
    val app = SignedInAccountMenu()

    @Test
    fun `help's contact-us row opens the form, which sends the typed message and whose popup's OK closes the menu`() {
        // The support start shows help first, so the primary navigation fragment is cast to
        // HelpFragment.
        val menu = app.open(MainMenuBottomSheet.StartDestination.SupportDestination)
        (menu.navHost.childFragmentManager.primaryNavigationFragment as HelpFragment).binding.contactUsButton.performClick()
        // Waits until contact us is the primary fragment and its first field has a value, so the
        // edits below land on a filled form.
        idleMainLooperUntil { (menu.navHost.childFragmentManager.primaryNavigationFragment as? ContactUsFragment)?.viewModel?.fieldTexts?.values?.first()?.value != null }
        val form = menu.navHost.childFragmentManager.primaryNavigationFragment as ContactUsFragment
        // Also waits for the served category to become the selected one before the picker is used.
        idleMainLooperUntil { form.viewModel.selectedCategory.value != null }
        form.binding.footerSection.fourthInput.binding.supportEdit.setText("Where is my payout?")
        // The picker opens a dialog; idling lets it show before its list is read.
        form.binding.footerSection.pickerField.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Row 0 of the dialog's list is the single served category.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)!!.getChildAt(0).performClick()
        form.binding.submitButton.performClick()
        idleMainLooperUntil { sent.isNotEmpty() }
        // Passing the list as the message prints the bodies on failure; single also fails if there
        // was no send or more than one.
        assertTrue(sent.toString(), sent.single().let { "Where is my payout?" in it && "\"type_id\":3" in it && "ann@example.com" in it })
        idleMainLooperUntil { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // The title is compared with the string resource as the fragment formats it.
        assertEquals(form.formatString(R.string.contact_us_popup_title), popup.findViewById<TextView>(R.id.popUpWindowTitleTextView)!!.text.toString())
        popup.findViewById<View>(R.id.popUpWindowPositiveButton)!!.performClick()
        // After OK, the sheet leaves its fragment manager, so its isAdded turns false.
        idleMainLooperUntil { !menu.sheet.isAdded }
        assertFalse(menu.sheet.isAdded)
        menu.controller.destroy()
    }
}
