/*
 * Holds the question list, the chosen answers, the submit-button state and a one-shot navigation
 * event for the KBA fragment. Construction immediately launches ObserveStateCoroutine, which
 * reports progress and errors to the base view model.
 */
package com.pelvevan.app.screens.mainmenu.main.kba

import androidx.lifecycle.MutableLiveData
import app.account2.KbaQuestionsItem
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.account2.KbaAnswersItem
import app.livedata.SingleLiveEvent
import kba.ObserveStateCoroutine
import app.session3.UserRepoHolder
import app.session3.UserRepositoryCarrier

class KbaQuestionsViewModel(
    val getKbaQuestionsUseCase: UserRepositoryCarrier,
    val sendKbaAnswersUseCase: UserRepoHolder
) : BaseViewModel() {

    sealed class Navigation {
        object Done : Navigation()
    }

    val questions = MutableLiveData<List<KbaQuestionsItem>>()
    val navigation = SingleLiveEvent<Navigation>()
    val isSubmitEnabled = MutableLiveData(false)

    /**
     * Only the size of this list is compared, so duplicate answers also count toward enabling
     * submit.
     */
    val selectedAnswers = ArrayList<KbaAnswersItem>()

    init {
        launchWithCallbacks(
            action = ObserveStateCoroutine(this),
            onProgressChanged = ::setGlobalProgressVisibility,
            onError = ::showErrorDialog
        )
    }

    fun updateSubmitEnabled(): Boolean {
        // With no questions loaded, submit is forced off; for example, 3 questions and 3 answers
        // give true, while 3 questions and 2 answers give false.
        val customersQuestionList = questions.value ?: return false.also { isSubmitEnabled.value = false }
        val isEnabled = customersQuestionList.size == selectedAnswers.size
        isSubmitEnabled.value = isEnabled
        return isEnabled
    }
}
