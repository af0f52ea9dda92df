/*
 * The class-rule server reports two pages: it answers page=2 with a withdrawal and any other query
 * with a deposit, recording each query. The test opens the history from the account menu and waits
 * until the withdrawal's title appears, which only a page 2 request can bring. It then checks that
 * such a query was recorded and that both titles are on screen together.
 */
package com.pelvevan.app.screens.mainmenu.main.transactionhistory

import androidx.compose.ui.semantics.SemanticsActions
import app.testing.SignedInAccountMenu
import app.testing.clickables
import app.testing.label
import app.testing.signedInServer
import app.testing.signedInStatus
import app.testing.texts
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The account menu's transaction history, served in two pages: the rows of the first page come into view near the
 * list's end, so the history asks for the second page and lists its transactions too.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionHistoryPagesTest {

    companion object {
        private val queries = CopyOnWriteArrayList<String>()

        /**
         * Builds a one-transaction body. pages 2 tells the history that another page exists, and
         * the id and title tell the two answers apart.
         */
        private fun page(id: Int, title: String) = """{"pages":2,"transactions":[{"id":"$id","in":true,
            "date":"2026-12-10T09:30:00Z","translated_title":"$title","raw_amount":"25.00",
            "amount":"EUR 25.00","account_number":"DE12"}]}"""

        @get:ClassRule
        @JvmStatic
        val server = signedInServer(status = signedInStatus(validatorStatus = 0)) { exchange ->
            if (exchange.requestURI.path.endsWith("/user/transactions")) {
                queries += exchange.requestURI.query
                // Any query without page=2, page=1 included, gets the deposit page.
                200 to if ("page=2" in exchange.requestURI.query) page(42, "Card withdrawal") else page(41, "Card deposit")
            } else null
        }
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Test
    fun `the transaction history asks for the next page once its rows are shown`() {
        val opened = app.open(MainMenuBottomSheet.StartDestination.ProfileDestination)
        clickables(opened.window).first { "TRANSACTION_HISTORY" in label(it) }.config[SemanticsActions.OnClick].action!!.invoke()

        idleMainLooperUntil { texts(opened.window).any { "Card withdrawal" in it } }
        assertTrue(queries.toString(), queries.any { "page=2" in it })
        // containsAll needs both titles at once, so the second page must be added to the list
        // rather than replacing the first.
        assertTrue(texts(opened.window).toString(), texts(opened.window).containsAll(listOf("Card deposit", "Card withdrawal")))
    }
}
