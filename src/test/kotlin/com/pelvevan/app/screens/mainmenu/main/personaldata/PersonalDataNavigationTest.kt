/*
 * Opens personal data from the signed-in account menu against a static local server. The server
 * serves editable details, records update bodies and fails the details request while a shared flag
 * is set. openPersonalData clicks through account settings to the screen and waits until personal
 * data is the primary fragment. One test edits the last name and checks the sent body and the
 * popup. The other fails the first load, clears the flag and retries from the error popup. A reset
 * before each test clears the recorded bodies and the flag, since both outlive single tests.
 */
package com.pelvevan.app.screens.mainmenu.main.personaldata

import android.os.Looper
import android.view.View
import app.testing.SignedInAccountMenu
import app.testing.signedInServerRecording
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Personal data from the app's start: a signed-in player's account settings row for personal data opens
 * the personal data screen, which shows the served details, and a changed last name is sent to the server;
 * a failed load shows the error dialog, whose retry loads the details.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalDataNavigationTest {

    /**
     * The server and its state are static, so the rule starts once for the class and the flag and
     * bodies persist between tests.
     */
    companion object {
        /** The bodies of the personal data updates that the server got. */
        val updates = CopyOnWriteArrayList<String>()

        /** While set, the server fails the personal details request. */
        val failDetails = AtomicBoolean(false)

        /**
         * Wraps a value as an editable field, for example field("Ann") gives
         * {"value":"Ann","can_edit":true}.
         */
        private fun field(value: String) = """{"value":"$value","can_edit":true}"""

        @get:ClassRule
        @JvmStatic
        val server = signedInServerRecording("/update_personal_info", updates) { exchange ->
            val path = exchange.requestURI.path
            when {
                // Placed before the success branch, so while the flag is set the details path gets
                // a 500.
                path.endsWith("/user/profile/personal_info") && failDetails.get() -> 500 to "{}"
                path.endsWith("/user/profile/personal_info") -> 200 to """{"player_first_name":${field("Ann")},
                    "player_last_name":${field("Lee")},"player_state":${field("")},"player_language":${field("en")},
                    "player_dob":${field("1990-05-01")},"player_address":${field("")},"player_city":${field("")},
                    "player_postal_code":${field("")},"player_phone_number":${field("")},
                    "player_social_security_number":${field("")}}"""
                // The provinces list is empty, and any other path gets null from this handler.
                path.endsWith("/provinces") -> 200 to "[]"
                else -> null
            }
        }
    }

    /**
     * Per-test rule giving the account settings and the nav host used by openPersonalData.
     */
    @get:Rule
    val app = SignedInAccountMenu()

    @Before
    fun reset() {
        updates.clear()
        failDetails.set(false)
    }

    @Test
    fun `the personal data row opens personal data, which shows the details and sends a changed last name`() {
        val screen = openPersonalData()
        val form = screen.binding.form
        // Waits until the served first name is bound before the form is read.
        idleMainLooperUntil { form.nameInput.text == "Ann" }
        assertEquals("Ann", form.nameInput.text)
        assertEquals("Lee", form.field2Input.text)
        assertTrue(form.picker3.isEnabled)

        // Types into the inner edit of the last-name field, then idles so the change is handled
        // before continue.
        form.field2Input.binding.supportEdit.setText("Lee-Smith")
        shadowOf(Looper.getMainLooper()).idle()
        screen.binding.continueButton.performClick()
        idleMainLooperUntil { updates.isNotEmpty() }
        // The body sends the edited last name under the key last_name.
        assertTrue(updates.toString(), updates.single().contains("\"last_name\":\"Lee-Smith\""))
        // A popup shows after the update is sent.
        idleMainLooperUntil { popup()?.isShowing == true }
        assertTrue(popup()!!.isShowing)
    }

    @Test
    fun `a failed load shows the error dialog, whose retry loads the details`() {
        // Set before the screen opens, so its first details load gets a 500.
        failDetails.set(true)
        val screen = openPersonalData()
        idleMainLooperUntil { popup()?.isShowing == true }
        // Cleared before the retry click, so the reload gets the served details.
        failDetails.set(false)
        popup()!!.contentView.findViewById<View>(R.id.popUpWindowPositiveButton)!!.performClick()
        idleMainLooperUntil { screen.binding.form.nameInput.text == "Ann" }
        assertEquals("Ann", screen.binding.form.nameInput.text)
    }

    /**
     * The application's latest popup window, or null when none has been shown.
     */
    private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    /** The signed-in account menu, its account settings row, then the personal data row. */
    private fun openPersonalData(): PersonalDataFragment {
        // The account settings fragment comes from the rule; its personal data row starts the
        // navigation.
        app.openAccountSettings().binding.personalDataButton.performClick()
        val navHost = app.navHost
        // Idles in steps until navigation finishes, since the row click alone does not swap the
        // fragment.
        idleMainLooperUntil { navHost.childFragmentManager.primaryNavigationFragment is PersonalDataFragment }
        assertEquals(R.id.personalDataFragment, navHost.navController.currentDestination?.id)
        return navHost.childFragmentManager.primaryNavigationFragment as PersonalDataFragment
    }
}
