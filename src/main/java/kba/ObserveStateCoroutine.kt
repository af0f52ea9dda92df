/*
 * Suspending action that fetches the questions from the user repository and stores them in the
 * view model's questions value; the scope argument is unused.
 */
package kba

import com.pelvevan.app.screens.mainmenu.main.kba.KbaQuestionsViewModel
import kotlinx.coroutines.CoroutineScope

class ObserveStateCoroutine(
    private val viewModel: KbaQuestionsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.questions.value = viewModel.getKbaQuestionsUseCase.userRepository.getKbaQuestions().questions
    }
}
