package kba

import com.pelvevan.app.screens.mainmenu.main.kba.KbaQuestionViewModel
import kotlinx.coroutines.CoroutineScope

class ObserveStateCoroutine(
    private val viewModel: KbaQuestionViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Replaces questions wholesale with the loaded list that answer selection reads.
        viewModel.questions.value = viewModel.questionsSource.api.load().questions
    }
}
