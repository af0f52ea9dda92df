/*
 * Checks the KBA questions view model with a reflective proxy standing in for MainApi. The proxy
 * serves two questions, records each answers object sent and returns null for every other method.
 * The test builds the view model, idles the main looper so the questions load, then feeds answers
 * through a selection handler and watches the submit flag. Last, it runs the answers coroutine and
 * checks the single recorded send.
 */
package com.pelvevan.app.screens.mainmenu.main.kba

import android.os.Looper
import app.account2.KbaAnswers
import app.account2.KbaAnswersItem
import app.account2.KbaQuestions
import app.account2.KbaQuestionsItem
import app.domain.MainApi
import app.session3.UserRepoHolder
import app.session3.UserRepositoryCarrier
import java.lang.reflect.Proxy
import kba.AnswerSelectionHandler
import kba.LoadAnswersCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class KbaQuestionsViewModelTest {

    /**
     * Answers objects that the proxy got through sendKbaAnswers, in call order.
     */
    private val sent = mutableListOf<KbaAnswers>()

    /** Test double for the user API: two questions to answer; records the answers sent. */
    private val mainApi = Proxy.newProxyInstance(MainApi::class.java.classLoader, arrayOf(MainApi::class.java)) { _, method, args ->
        when (method.name) {
            "getKbaQuestions" -> KbaQuestions(arrayListOf(
                KbaQuestionsItem(1, "First school?", mapOf(10 to "North", 11 to "South")),
                KbaQuestionsItem(2, "First car?", mapOf(20 to "Red")),
            ))
            "sendKbaAnswers" -> { sent += args[0] as KbaAnswers; Unit }
            else -> null
        }
    } as MainApi

    @Test
    fun `questions load at start, one answer per question enables submit, and the answers chosen are sent`() {
        // The same proxy backs both holders, so questions and answers go through one recorded
        // double.
        val viewModel = KbaQuestionsViewModel(UserRepositoryCarrier(mainApi), UserRepoHolder(mainApi))
        // Idling runs the load started at construction; after it, questions hold ids 1 and 2.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1, 2), viewModel.questions.value!!.map { it.questionId })

        val select = AnswerSelectionHandler(1, viewModel, KbaQuestionsViewModel::class.java, "onAnswerSelected",
            "onAnswerSelected(Lapp/account2/KbaAnswersItem;)V", 0)
        // The select handler is called like a function, once per KbaAnswersItem.
        select(KbaAnswersItem(1, 10))
        select(KbaAnswersItem(1, 11)) // a second choice for question 1 replaces the first
        select(KbaAnswersItem(3, 30)) // no such question: dropped
        // Only question 1 has an answer (11), so submit stays off.
        assertEquals(false, viewModel.isSubmitEnabled.value)
        select(KbaAnswersItem(2, 20))
        // With 1→11 and 2→20 every question has one answer, so submit turns on.
        assertEquals(true, viewModel.isSubmitEnabled.value)

        // Invokes the coroutine with the blocking scope as its receiver, then reads the proxy's
        // record.
        runBlocking { LoadAnswersCoroutine(viewModel).invoke(this) }
        // Answers arrive in question order, and question 1 carries 11, the choice that replaced
        // 10.
        assertEquals(listOf(1 to 11, 2 to 20), sent.single().kbaAnswers.map { it.questionId to it.selectedAnswerId })
    }
}
