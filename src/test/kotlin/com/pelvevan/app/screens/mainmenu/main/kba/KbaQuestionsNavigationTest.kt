/*
 * Runs the KBA questions sheet from a freshly built lobby activity against a static local server.
 * The server serves one question with two answers, records every answers body and refuses answers
 * that pick answer 1. openQuestions sets up the activity, forces the create-account banner, clicks
 * its button and waits until the sheet lists the question. Each test then acts on the returned
 * fragment getter: one sends an accepted answer, one a refused answer, and one opens contact us
 * from the title. The recorded list is static, so the tests clear it where they rely on its size.
 */
package com.pelvevan.app.screens.mainmenu.main.kba

import android.os.Looper
import android.widget.Button
import android.widget.RadioGroup
import android.widget.TextView
import app.auth.state.AuthDestinationHolder
import app.domain.MainApi
import app.state3.BannerState
import app.testing.idleInStepsUntil
import app.testing.signedInServer
import app.testing.signedInStatus
import com.pelvevan.app.screens.lobby.LobbyActivity
import java.util.concurrent.CopyOnWriteArrayList
import kba.KbaBottomSheetFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ui.contactus.ContactUsBottomSheet

/**
 * The KBA questions from the app's start: the lobby's create-account banner (nothing in the tree sets that banner's
 * state yet) opens the KBA sheet, which shows the served questions and sends the picked answers; only a send that the
 * server takes says that the test is complete.
 */
@RunWith(RobolectricTestRunner::class)
class KbaQuestionsNavigationTest {

    /**
     * The server rule is static, so it starts once for the class, and `sent` keeps its entries
     * from one test to the next.
     */
    companion object {
        val sent = CopyOnWriteArrayList<String>()

        @get:ClassRule
        @JvmStatic
        val server = signedInServer(status = signedInStatus()) { exchange ->
            when {
                // Question 4 has answers 1 (Elm) and 2 (Oak) in that order, so radio child 0 is
                // Elm and child 1 is Oak. Picking Oak gives a 200 and picking Elm a 400.
                exchange.requestURI.path.endsWith("/user/kba_questions") -> 200 to """{"Questions":[{"QuestionId":4,
                    "Question":"Which street did you live on?","PossibleAnswers":{"1":"Elm","2":"Oak"}}]}"""
                // Answers that pick Elm are refused.
                exchange.requestURI.path.endsWith("/user/submit_kba_questions") -> exchange.requestBody.readBytes()
                    .decodeToString().also { sent += it }.let { (if ("\"SelectedAnswerId\":1" in it) 400 else 200) to "{}" }
                else -> null
            }
        }
    }

    /**
     * Stops the Koin context after each test, so the next activity's app start begins without one.
     */
    @After
    fun stopApp() = stopKoin()

    /**
     * Returns the controller and a getter instead of the fragment itself. The getter looks up the
     * current primary fragment on each call, so the tests always read the fragment shown at that
     * moment.
     */
    private fun openQuestions(): Pair<ActivityController<LobbyActivity>, () -> KbaQuestionFragment> {
        // setup takes the activity through create, start and resume before the Koin context is
        // read below.
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        val activity = controller.get()
        GlobalContext.get().get<AuthDestinationHolder>().clear()
        // Runs fetchX on the app's MainApi and blocks until it returns, before the banner state is
        // set.
        runBlocking { GlobalContext.get().get<MainApi>().fetchX() }
        // Sets the banner state directly, then idles so the banner lays out its button.
        activity.viewModel.bannerStatus.value = BannerState.DEFAULT_ACCOUNT
        shadowOf(Looper.getMainLooper()).idle()
        val banner = activity.binding.banner
        (0 until banner.childCount).map(banner::getChildAt).first { it is Button }.performClick()
        // Waits in steps until the sheet is added under its tag.
        idleInStepsUntil { activity.supportFragmentManager.findFragmentByTag("KbaBottomSheet") != null }

        val sheet = activity.supportFragmentManager.findFragmentByTag("KbaBottomSheet") as KbaBottomSheetFragment
        val questions = { sheet.getNavHostFragment()!!.childFragmentManager.primaryNavigationFragment as KbaQuestionFragment }
        // The list has one row once the single served question is bound.
        idleInStepsUntil { questions().binding.list.childCount == 1 }
        return controller to questions
    }

    @Test
    fun `the create-account banner opens the KBA questions, whose picked answer is sent`() {
        val (controller, questions) = openQuestions()
        val group = questions().binding.list.getChildAt(0).findViewById<RadioGroup>(com.pelvevan.app.R.id.radioGroup)!!
        assertEquals(listOf("Elm", "Oak"), (0 until group.childCount).map { (group.getChildAt(it) as Button).text.toString() })

        // Child 1 is Oak, so the body must carry SelectedAnswerId 2, which the server accepts with
        // a 200.
        group.getChildAt(1).performClick()
        questions().binding.actionButton.performClick()
        idleInStepsUntil { sent.isNotEmpty() }
        assertTrue(sent.toString(), sent.single().contains("\"QuestionId\":4") && sent.single().contains("\"SelectedAnswerId\":2"))
        controller.destroy()
    }

    @Test
    fun `a refused send of the answers does not say that the test is complete`() {
        val (controller, questions) = openQuestions()
        // Clears bodies left by an earlier test, so the size check below counts only this send.
        sent.clear()
        val application = shadowOf(controller.get().application)
        // Reads the latest popup's title each time it is called, or null when no popup exists.
        val title = { application.latestPopupWindow?.contentView?.findViewById<TextView>(com.pelvevan.app.R.id.popUpWindowTitleTextView)?.text?.toString() }
        val complete = controller.get().getString(com.pelvevan.app.R.string.test_complete_title)
        // Child 0 is Elm, which the server refuses with a 400.
        questions().binding.list.getChildAt(0).findViewById<RadioGroup>(com.pelvevan.app.R.id.radioGroup)!!.getChildAt(0).performClick()
        questions().binding.actionButton.performClick()
        // Checked before any idling, so no response has been handled yet.
        assertNotEquals(complete, title()) // nothing is sent yet
        idleInStepsUntil { sent.isNotEmpty() }
        // Idles once more, so the handling of the 400 runs before the title is checked again.
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one body: the click sent the answers once.
        assertEquals(1, sent.size)
        assertNotEquals(complete, title())
        // Empties the shared list again, so later tests start without this body.
        sent.clear()
        controller.destroy()
    }

    @Test
    fun `the KBA questions' title opens the contact us sheet`() {
        val (controller, questions) = openQuestions()
        // A click on the title text is all that is needed to add the contact us sheet under its
        // tag.
        questions().binding.titleText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("ContactUsBottomSheet") is ContactUsBottomSheet)
        controller.destroy()
    }
}
