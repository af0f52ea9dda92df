/*
 * Holds the bonus-code screen's state as LiveData, alongside the claim use case and a one-shot
 * actions channel whose only event is Success.
 */
package com.pelvevan.app.screens.mainmenu.main.bonus.bonuscode

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.livedata.SingleLiveEvent
import app.bonus2.BonusRepositoryHolderC as ClaimBonusUseCase

class EnterBonusCodeViewModel(
    val claimBonusUseCase: ClaimBonusUseCase,
) : BaseViewModel() {

    val actions: SingleLiveEvent<Navigation> = SingleLiveEvent()
    /**
     * The code starts empty, so the screen's first render shows a blank field.
     */
    val code: MutableLiveData<String> = MutableLiveData("")
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * This flag starts false, which matches the empty initial code.
     */
    val isCodeEntered: MutableLiveData<Boolean> = MutableLiveData(false)

    sealed class Navigation {
        data object Success : Navigation()
    }
}
