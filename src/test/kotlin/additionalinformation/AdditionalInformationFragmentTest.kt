/*
 * Starts Koin with only a self-exclusion status and the view model, hosts the payment information
 * dialog in HostActivity, and reads the texts in the dialog's own window. It then clicks the
 * single clickable node and checks that the dialog is gone.
 */
package additionalinformation

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.account2.AccountBalance
import app.account3.SelfExclusionStatus
import app.testing.TestKoin
import app.testing.clickables
import app.testing.texts
import com.pelvevan.app.screens.mainmenu.main.promotions.details.HostActivity
import java.math.BigDecimal
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class AdditionalInformationFragmentTest {

    @get:Rule
    val koin = TestKoin()

    @Test
    fun `the payment information dialog shows the method's text and limits and closes from its header`() {
        startKoin {
            modules(module {
                single<SelfExclusionStatus> { object : SelfExclusionStatus { override val isSelfExcluded = false } }
                factory { AdditionalInformationViewModel(get()) }
            })
        }
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val currency = AccountBalance.Currency2(1L, "USD", AccountBalance.Currency.USDT, BigDecimal.ZERO, true, "$", "")

        // The dialog is given the activity's fragment manager; its transaction runs only once the
        // looper idles below.
        val dialog = AdditionalInformationFragment.newInstance(
            activity.supportFragmentManager, "card_title", "<b>Card</b> payments arrive at once",
            BigDecimal("10"), BigDecimal("500"), currency,
        )
        // Idling runs the pending fragment transaction, so the dialog and its window exist before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle()

        // A dialog draws in its own window, so texts are read from that decor view and not from
        // the activity's.
        val window = dialog.requireDialog().window!!.decorView
        val shown = texts(window)
        // Passing shown.toString() as the message prints every text found if the check fails.
        assertTrue(shown.toString(), "card_title" in shown)
        // The limits appear with two decimals, so 10 is shown as "10.00". Only the prefix and the
        // number are required, which leaves the currency symbol's place open.
        assertTrue(shown.toString(), shown.any { it.startsWith("The minimum amount is ") && "10.00" in it })
        assertTrue(shown.toString(), shown.any { it.startsWith("The maximum amount is ") && "500.00" in it })
        // The HTML description is expected without its tags, so the markup must be rendered and
        // not shown literally.
        assertTrue(shown.toString(), "Card payments arrive at once" in shown)

        // The header's only button is its dismiss (the refresh is off).
        clickables(window).single().config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        // After the click and the idle, isAdded is false once the fragment has been removed.
        assertFalse(dialog.isAdded)
    }
}
