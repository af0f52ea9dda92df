/*
 * Holds the state of the winnings screen: the amount from the constructor, two consent flags that
 * start false, a claim-enabled flag derived from them, and a stream of navigation directives.
 * Callers must run `updateClaimButtonState` after changing either flag, because nothing recomputes
 * it automatically. `claimWinnings` runs the claim in `viewModelScope` and then emits `Back`.
 */
package com.pelvevan.app.screens.lobby.w2g.winnings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.livedata.SingleLiveEvent
import app.session3.ClaimW2gWinningsUseCase
import java.math.BigDecimal
import kotlinx.coroutines.launch

class W2gWinningsViewModel(
    w2gWinnings: BigDecimal,
    private val claimW2gWinningsUseCase: ClaimW2gWinningsUseCase
) : BaseViewModel() {

    sealed class Navigation {
        object Claim : Navigation()
        object OpenUrl : Navigation()
        object Back : Navigation()
    }

    val amount = MutableLiveData<BigDecimal>(w2gWinnings)
    val claimButtonEnabled = MutableLiveData(false)
    val navigation = SingleLiveEvent<Navigation>()
    val claimPolicyChecked = MutableLiveData(false)
    val otherPolicyChecked = MutableLiveData(false)

    fun updateClaimButtonState() {
        // Null counts as unchecked. For example, claim true and other false gives false, and only
        // true with true enables the button.
        claimButtonEnabled.value = claimPolicyChecked.value == true && otherPolicyChecked.value == true
    }

    fun claimWinnings() {
        viewModelScope.launch {
            claimW2gWinningsUseCase.repo.claimWinnings()
            // `Back` is set only after `claimWinnings` returns, so if the claim throws, no
            // navigation is emitted.
            navigation.value = Navigation.Back
        }
    }
}
