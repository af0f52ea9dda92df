/*
 * Records the answer picked for a question in the bound view model's selectedAnswers list, then
 * refreshes whether submit is enabled. A pick is ignored when questions have not loaded or no
 * loaded question has its id. Otherwise the first stored answer for that question is updated in
 * place, or a new item is appended, so repeat taps on one question change its entry instead of
 * adding another.
 */
package kba

import app.account2.KbaAnswersItem
import com.pelvevan.app.screens.mainmenu.main.kba.KbaQuestionsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound to a KbaQuestionsViewModel; invoke casts receiver to it.
 */
class AnswerSelectionHandler(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
), (KbaAnswersItem) -> Any? {
    override fun invoke(kbaAnswersItem: KbaAnswersItem) {
        // The receiver is the object bound through the constructor; a receiver of any type other
        // than KbaQuestionsViewModel throws ClassCastException here.
        val viewModel = receiver as KbaQuestionsViewModel
        val questions = viewModel.questions.value ?: return
        val question = questions.find { question ->
            question.questionId == kbaAnswersItem.questionId
        } ?: return
        val currentList = viewModel.selectedAnswers
        val existAnswer = currentList.find { item ->
            item.questionId == kbaAnswersItem.questionId
        }
        //Answer exists for current question
        existAnswer?.also { toUpdate ->
            toUpdate.selectedAnswerId = kbaAnswersItem.selectedAnswerId
        } ?:
            //Answer for this question is new, needs to be added to bank
        currentList.add(
            KbaAnswersItem(questionId = question.questionId, selectedAnswerId = kbaAnswersItem.selectedAnswerId)
        )
        // Runs on both the update and the append path, so the submit state always follows the
        // change just made.
        viewModel.updateSubmitEnabled()
    }
}
