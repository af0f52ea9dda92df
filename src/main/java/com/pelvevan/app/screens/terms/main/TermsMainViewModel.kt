/*
 * Holds the terms screen's state and decides where it leads. The fragment observes showBack,
 * termsAccepted and navigation, and onClose picks an exit from the mode the screen was opened
 * with. Navigation lists each destination the fragment's onNavigation handles.
 */
package com.pelvevan.app.screens.terms.main

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.pelvevan.domain.models.auth.LoginData
import com.pelvevan.domain.models.auth.TermsMode
import app.account3.AccountSettingsConfig
import app.livedata.SingleLiveEvent
import app.auth3.LogoutUseCase2
import app.usecase2.UserRepositoryHolder

class TermsMainViewModel(
    showBack: Boolean,
    internal val initMode: TermsMode,
    internal val logoutUseCase: LogoutUseCase2,
    internal val acceptTermsUseCase: UserRepositoryHolder,
    internal val uiConfig: AccountSettingsConfig
) : BaseViewModel() {

    internal val showBack = MutableLiveData(showBack)

    private val _navigation = SingleLiveEvent<Navigation>()
    internal val navigation = _navigation

    /**
     * Starts false, so the continue button begins invalid until the checkbox is ticked.
     */
    private val _termsAccepted = MutableLiveData(false)
    internal val termsAccepted = _termsAccepted

    internal fun onClose() {
        // Dialog mode closes without requesting the next pending dialog, while FullScreen opens
        // the lobby. The when must cover every TermsMode, so a new mode will not compile until it
        // gets a branch here.
        val target = when (initMode) {
            is TermsMode.Dialog -> Navigation.Close(false)
            is TermsMode.FullScreen -> Navigation.OpenLobby
        }
        launchDebounced { _navigation.value = target }
    }

    sealed class Navigation {
        data class KycError(
            val isMajor: Boolean,
            val data: LoginData?,
            val isBiometric: Boolean,
        ) : Navigation()

        data class SuggestBiometric(val data: LoginData?) : Navigation()

        data class ResponsibleGaming(val data: LoginData?, val isBiometric: Boolean) :
            Navigation()

        /**
         * When true, the fragment shows the next pending dialog before dismissing.
         */
        data class Close(val useAlternativePopoverOrder: Boolean = false) : Navigation()

        object OpenInternalWebView : Navigation()
        object OpenLobby : Navigation()
        object Dismiss : Navigation()
    }
}
