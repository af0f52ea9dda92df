/*
 * Suspending action that wraps the view model's selectedAnswers in KbaAnswers and sends them
 * through the user repository; ShowDialogClickListener runs it once the submit check passes.
 */
package kba

import app.account2.KbaAnswers
import com.pelvevan.app.screens.mainmenu.main.kba.KbaQuestionsViewModel
import kotlinx.coroutines.CoroutineScope

class LoadAnswersCoroutine(
    private val viewModel: KbaQuestionsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val answers = KbaAnswers(viewModel.selectedAnswers)
        viewModel.sendKbaAnswersUseCase.userRepository.sendKbaAnswers(answers)
    }
}
