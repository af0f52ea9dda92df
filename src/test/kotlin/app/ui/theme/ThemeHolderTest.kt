/*
 * Runs under Robolectric with a plain Application and checks that composable content inside
 * ThemeHolder.ThemeContent reads the very spacing object of the holder's theme.
 */
package app.ui.theme

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import brands.TertiaryBrandTheme
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.theme.Spacing

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class ThemeHolderTest {

    @Test
    fun `content inside ThemeContent reads the theme of the brand the app is built for`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Filled from inside the composition, so it stays null if the content lambda never runs.
        var spacing: Spacing? = null
        activity.setContent {
            ThemeHolder.ThemeContent { spacing = getLocalSpacing() }
        }
        // Idling the main looper lets the composition run before the assertions read spacing.
        shadowOf(Looper.getMainLooper()).idle()

        // The flavour's brand is Betsson, whose theme is the tertiary one.
        assertTrue(ThemeHolder.theme() is TertiaryBrandTheme)
        // assertSame checks identity, so a copy holding equal values would fail.
        assertSame(ThemeHolder.theme().spacing, spacing)
    }
}
