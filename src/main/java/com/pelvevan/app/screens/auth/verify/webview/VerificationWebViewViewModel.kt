/*
 * Holds the URL that the web-view screen loads and a navigation event stream. loadIdenfyStatus
 * reads the cached affiliate sub codes and calls the login use case with the registration id. On
 * success it turns off auto-refresh and posts Finish; every other result is sent through
 * postError.
 */
package com.pelvevan.app.screens.auth.verify.webview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth3.LoginUseCase
import app.base.BaseViewModel
import app.domain.MainApi
import app.livedata.SingleLiveEvent
import app.preferences.AppsFlyerSubStoreBase
import com.pelvevan.domain.models.AppError
import kotlinx.coroutines.launch

class VerificationWebViewViewModel(
    private val webViewData: VerificationWebViewData,
    private val idenfyStatusUseCase: LoginUseCase,
    private val userRepository: MainApi,
    private val appsflyerAffiliateTrackerCodeCache: AppsFlyerSubStoreBase,
) : BaseViewModel()
{
    /**
     * The value starts as the URL passed in, and the fragment loads it when it observes the value.
     */
    val url = MutableLiveData(webViewData.url)
    val navigation = SingleLiveEvent<Navigation>()

    fun loadIdenfyStatus() {
        viewModelScope.launch {
            // When nothing is cached, sub1 and sub2 are both null and are passed to login as null.
            val model = appsflyerAffiliateTrackerCodeCache.get()
            val sub1 = model?.afSub1
            val sub2 = model?.afSub2
            val status = idenfyStatusUseCase.login(webViewData.registrationId, sub1, sub2)
            when(status) {
                // Auto-refresh is switched off before Finish is posted, so it is already off when
                // the screen closes.
                LoginUseCase.LoginResult.LoginSuccess -> {
                    userRepository.setAutoRefresh(false)
                    navigation.postValue(Navigation.Finish)
                }
                // AccountLocked carries no error of its own, so a fixed AccountLockedError is
                // posted for it.
                LoginUseCase.LoginResult.AccountLocked -> postError(AppError.AuthError.AccountLockedError)
                is LoginUseCase.LoginResult.IncorrectCredentials -> postError(status.error)
                is LoginUseCase.LoginResult.OtherError -> postError(status.error)
                is LoginUseCase.LoginResult.SessionTimeout -> postError(status.error)
            }
        }
    }

    sealed class Navigation
    {
        object Back : Navigation()
        object Finish : Navigation()
    }
}
