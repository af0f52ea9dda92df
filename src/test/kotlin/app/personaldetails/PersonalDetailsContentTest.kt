/*
 * Draws PersonalDetailsList in a bare ComponentActivity through Compose, lets the main looper run,
 * and checks that each expected text appears among the texts on screen. The expected labels are
 * read from the activity's resources by id, so the check follows whatever those resources hold.
 */
package app.personaldetails

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.account2.Gender
import app.testing.texts
import app.ui2.ImmutableList
import auth.PersonalDataField
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class PersonalDetailsContentTest {

    @Test
    fun `the personal details info lists each field under its label, a gender by its name and a missing value as a dash`() {
        // setup() moves the activity through creation to resumed, so content can be set and
        // composed.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // One editable filled field, one field with no value and one whose value is a Gender.
            PersonalDetailsList(
                ImmutableList(
                    listOf(
                        PersonalInfoField(PersonalDataField.FirstName, "Jane", true),
                        PersonalInfoField(PersonalDataField.LastName, null, false),
                        PersonalInfoField(PersonalDataField.Gender, Gender.MALE, false),
                    )
                )
            )
        }
        // Runs the queued composition so the texts exist before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        val shown = texts(activity)
        // Each expected text must appear somewhere in the shown texts, in any order. On failure
        // the message names the missing text along with everything that was shown.
        listOf(
            activity.getString(2132017676), "Jane",
            activity.getString(2132017678), "-",
            activity.getString(2132017753),
        ).forEach { assertTrue("$it in $shown", it in shown) }
    }
}
