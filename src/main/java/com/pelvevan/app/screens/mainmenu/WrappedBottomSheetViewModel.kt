/*
 * Backs WrappedBottomSheet. Its navigationChannel receives Deposit and Back from the sheet's
 * handlers and is observed through navigation, and its loading flag is a read-only LiveData fixed
 * at false.
 */
package com.pelvevan.app.screens.mainmenu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.livedata.SingleLiveEvent

internal class WrappedBottomSheetViewModel : BaseViewModel() {

    val navigationChannel = SingleLiveEvent<Navigation>()
    val navigation: LiveData<Navigation> = navigationChannel

    val loadingStateView: LiveData<Boolean> = MutableLiveData(false)

    sealed class Navigation {
        data object Deposit : Navigation()
        data object Close : Navigation()
        data object Back : Navigation()
    }
}
