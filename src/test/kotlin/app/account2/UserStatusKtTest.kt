/*
 * Checks the hasOnlyUnder21Category extension on UserStatus values that are built directly,
 * varying only their age categories.
 */
package app.account2

import com.pelvevan.domain.models.user.UserCanPlayStatus
import com.pelvevan.domain.models.user.UserValidatorStatus
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class UserStatusKtTest {

    /**
     * Only the age-category list varies between cases. Every other positional argument stays the
     * same.
     */
    private fun status(ages: ArrayList<AgeCategory>?) = UserStatus(
        "token", 1L, "name", "login", "0", "USD", null, "a@b.c", null, null,
        UserValidatorStatus.entries.first(), null, false, false, ZonedDateTime.now(), 0, "", 0.0,
        UserCanPlayStatus.CAN_PLAY, 0, false, ages, true, null, false, false, false
    )

    @Test
    fun `only a player whose sole category is under 21 gets the under 21 game list`() {
        assertTrue(status(arrayListOf(AgeCategory.UNDER21)).hasOnlyUnder21Category())
        // A player who has both categories gets false, so UNDER21 has to be the sole entry.
        assertFalse(status(arrayListOf(AgeCategory.UNDER21, AgeCategory.OVER21)).hasOnlyUnder21Category())
        // A null category list gives false, and so does a null status, since the extension also
        // accepts UserStatus?.
        assertFalse(status(null).hasOnlyUnder21Category())
        assertFalse((null as UserStatus?).hasOnlyUnder21Category())
    }
}
