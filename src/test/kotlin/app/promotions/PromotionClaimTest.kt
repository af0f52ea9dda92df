/*
 * Checks that claiming a promotion through PromotionsViewModel sends the campaign id and segment
 * to the content API, shows the text that comes back, and clears it on dismiss. The fake API
 * answers the initial region load with an empty list and the claim with a message, and throws on
 * any other call.
 */
package app.promotions

import android.os.Looper
import app.analytics2.AnalyticsTracker
import app.domain.LocaleApi
import com.pelvevan.app.screens.mainmenu.main.promotions.PromotionsViewModel
import content.usecase.ArticleUseCase
import content.usecase.SearchUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class PromotionClaimTest {

    /**
     * Proxy fake as in the other tests, but with no default answer: each fake here states its own.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    @Test
    fun `a claim sends the campaign and segment and shows the server's message until dismissed`() {
        // The first two arguments of each claim call.
        val claims = mutableListOf<List<Any?>>()
        val content = fake<LocaleApi> { name, args ->
            when (name) {
                "fetchRegions" -> emptyList<Any>()
                "fetchTranslations" -> "Bonus credited".also { claims += listOf(args[0], args[1]) }
                else -> error("unexpected call $name")
            }
        }
        // Every tracker call is answered with null, which is ignored for methods returning
        // nothing.
        val tracker = fake<AnalyticsTracker> { _, _ -> null }
        val vm = PromotionsViewModel(SearchUseCase(content), ArticleUseCase(content), tracker)
        // Lets the view model's initial loading finish before the claim.
        shadowOf(Looper.getMainLooper()).idle()

        // Runs the claim for campaign 42 and segment "vip" to its end.
        runBlocking { LoadPromotionCoroutine(vm, 42, "vip")() }
        // Delivers the resulting state changes queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle()

        // single() also proves the claim was sent exactly once.
        assertEquals(listOf<Any?>(42, "vip"), claims.single())
        // The server's text is shown through errorMessage, even though it reports success.
        assertEquals("Bonus credited", vm.errorMessage.value)
        vm.dismissPopover()
        // Dismissing puts an empty string back rather than null.
        assertEquals("", vm.errorMessage.value)
    }
}
