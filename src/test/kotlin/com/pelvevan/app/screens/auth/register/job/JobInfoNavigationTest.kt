/*
 * Runs the job-information editor inside the signed-in app. The `SignedInAccountMenu` rule opens
 * account settings, whose job row navigates the nav host to `JobInfoFragment`. A class-level local
 * server serves the occupations, countries, provinces, current job and employer info, and records
 * the bodies posted to the two update paths. `openJobInfo` waits until the pickers show the served
 * category and country. The first test then submits and waits for both updates and the return to
 * account settings. The second drives picks through `OptionSelectedHandler` and checks which
 * pickers show and whether submit is valid.
 */
package com.pelvevan.app.screens.auth.register.job

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import app.testing.SignedInAccountMenu
import app.testing.idleInStepsUntil
import app.testing.signedInServer
import app.testing.signedInStatus
import androidx.navigation.fragment.NavHostFragment
import app.registration.job.JobDescriptionField
import app.registration.job.OptionSelectedHandler
import app.registration.job.OptionType
import app.selection.SelectionAdapter
import com.pelvevan.app.R
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Editing the job information from the app's start: account settings' job description row opens the job
 * screen, which shows the served job and employer and sends both back on submit.
 */
@RunWith(RobolectricTestRunner::class)
class JobInfoNavigationTest {

    /**
     * The server is a class rule, so `updates` collects across both tests; only the first test
     * reads it.
     */
    companion object {
        /** The paths and bodies of the updates that the server got. */
        private val updates = CopyOnWriteArrayList<Pair<String, String>>()

        /**
         * Builds one editable profile field. For example, `field("Acme")` gives
         * {"value":"Acme","can_edit":true} and `field(null)` gives {"value":null,"can_edit":true}.
         * Values are always quoted, so `field("false")` serves the string "false".
         */
        private fun field(value: String?) = """{"value":${value?.let { "\"$it\"" }},"can_edit":true}"""

        @get:ClassRule
        @JvmStatic
        val server = signedInServer(status = signedInStatus(validatorStatus = 0)) { exchange ->
            val path = exchange.requestURI.path
            // Paths are matched by suffix; any other path yields null from this handler.
            when {
                // Category to position to detailed positions. "Farm" has none, while "Office" has
                // "Clerk" with "Filing" and "Typing"; the second test's picks rely on this shape.
                path.endsWith("/registration/occupations") -> 200 to """{"Office":{"Clerk":["Filing","Typing"]},"Farm":{}}"""
                path.endsWith("/registration/countries") -> 200 to """[{"ID":5,"Name":"Canada","phone_code":"1"}]"""
                path.endsWith("/provinces") -> 200 to """[{"id":9,"name":"Ontario","code":"ON"}]"""
                // The served job, Office / Clerk / Filing, is complete under the occupations
                // above, which is why submit starts out valid. Its citizenship "Canada" is what
                // `openJobInfo` waits for in picker1.
                path.endsWith("/user/profile/job_info") -> 200 to """{"is_politician":${field("false")},
                    "citizenship":${field("Canada")},"job_category":${field("Office")},"job_description":${field("Clerk")},
                    "job_detailed_description":${field("Filing")}}"""
                // The employer's province id "9" and country id "5" match the single province and
                // country served above.
                path.endsWith("/user/profile/employer_info") -> 200 to """{"name":${field("Acme")},
                    "street_address":${field(null)},"city":${field("Toronto")},"province_id":${field("9")},
                    "country_id":${field("5")},"postal_code":${field(null)},"business_phone_number":${field(null)},
                    "business_phone_extension":${field(null)}}"""
                // Records the last path segment with the decoded body. The server thread writes
                // while the test thread reads, hence the CopyOnWriteArrayList.
                path.endsWith("/update_job_info") || path.endsWith("/update_employer_info") -> {
                    updates += path.substringAfterLast('/') to exchange.requestBody.readBytes().decodeToString()
                    200 to "{}"
                }
                else -> null
            }
        }
    }

    @get:Rule
    val app = SignedInAccountMenu()

    /** Opens the job screen from account settings and waits for the served job. */
    private fun openJobInfo(): Pair<NavHostFragment, JobInfoFragment> {
        // After the click, idling the looper lets the navigation finish before the current
        // destination is checked.
        app.openAccountSettings().binding.changeJobDescriptionButton.performClick()
        val navHost = app.navHost
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.jobInfoFragment, navHost.navController.currentDestination?.id)

        val fragment = navHost.childFragmentManager.primaryNavigationFragment as JobInfoFragment
        // The served job and citizenship arrive asynchronously, so the test idles in steps until
        // picker3 and picker1 show them.
        idleInStepsUntil { "Office" in fragment.binding.picker3.findViewsText() && "Canada" in fragment.binding.picker1.findViewsText() }
        return navHost to fragment
    }

    @Test
    fun `account settings' job row opens the job screen, which shows the served job and sends it back`() {
        // Checks that the served category shows, that the position and detailed-position pickers
        // show, and that the employer group is visible. It then submits and expects both updates
        // and the return to account settings.
        val (navHost, fragment) = openJobInfo()
        val shown = { picker: View -> picker.findViewsText() }
        assertTrue(shown(fragment.binding.picker3), "Office" in shown(fragment.binding.picker3))
        // The served category offers positions, and the position detailed ones: both pickers show.
        assertTrue(fragment.binding.picker5.isVisible && fragment.binding.picker6.isVisible)
        assertTrue(fragment.binding.group.isVisible) // editing shows the employer's fields

        // Submit sends the job and the employer separately, so the test waits for two recorded
        // updates.
        fragment.binding.secondButton.performClick()
        idleInStepsUntil { updates.size == 2 }
        // Keyed by path segment, so the two asserts do not depend on the order the updates arrived
        // in.
        val byPath = updates.toMap()
        assertTrue(byPath.toString(), byPath.getValue("update_job_info").contains("\"job_category\":\"Office\""))
        assertTrue(byPath.toString(), byPath.getValue("update_employer_info").contains("Acme"))
        idleInStepsUntil { navHost.navController.currentDestination?.id == R.id.accountSettingsFragment }
        assertEquals(R.id.accountSettingsFragment, navHost.navController.currentDestination?.id)
    }

    @Test
    fun `a picked category asks for its position and detailed position before submit`() {
        val (_, fragment) = openJobInfo()
        val pick = { type: OptionType, item: String ->
            OptionSelectedHandler(fragment, JobDescriptionField(null, listOf(item), type))
                .invoke(SelectionAdapter.ListItem(item, false, 0, item))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Each pick below runs the selection handler and idles the looper, then checks which
        // pickers show and whether submit is valid.
        assertTrue(fragment.binding.secondButton.isValid) // the served job is complete

        pick(OptionType.JobCategory, "Farm") // a category without positions is complete
        assertFalse(fragment.binding.picker5.isVisible)
        assertTrue(fragment.binding.secondButton.isValid)

        pick(OptionType.JobCategory, "Office") // clears the position: one must be picked
        assertTrue(fragment.binding.picker5.isVisible)
        assertFalse(fragment.binding.secondButton.isValid)

        pick(OptionType.JobDescription, "Clerk") // its detailed positions must be picked too
        assertTrue(fragment.binding.picker6.isVisible)
        assertFalse(fragment.binding.secondButton.isValid)

        pick(OptionType.JobDetailedDescription, "Typing")
        assertTrue(fragment.binding.secondButton.isValid)
    }

    /** The texts that [this] view and its children show. */
    private fun View.findViewsText(): String = when (this) {
        is TextView -> text.toString()
        is android.view.ViewGroup -> (0 until childCount).joinToString(" ") { getChildAt(it).findViewsText() }
        else -> ""
    }
}
