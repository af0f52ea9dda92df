package com.pelvevan.app.screens.auth.register

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import base.collectWithCallbacks
import app.base.launchWithCallbacks
import app.navigation2.NavigationEventChannel
import app.dynamicregistration.DynamicRegistrationPoller
import app.dynamicregistration.ResponseValueFetcher
import app.dynamicregistration.TextInteractor
import app.livedata.SingleLiveEvent
import app.preferences.StringPreference
import app.registration4.RegistrationRepository
import timber.log.Timber
import app.auth3.RequestSubmitter

class AuthRegisterSelectionViewModel(
  val getItsmeCallbackUseCase: RequestSubmitter,
  val deeplinkProvider: NavigationEventChannel,
  val itsmeRegistrationCache: StringPreference,
  val startRegistrationUseCase: TextInteractor,
  val dynamicRegistrationRepository: RegistrationRepository,
  val getDynamicRegistrationIdUseCase: ResponseValueFetcher,
  val resetDynamicRegistrationIdIfNeededUseCase: DynamicRegistrationPoller,
) : BaseViewModel() {

  val navigation = SingleLiveEvent<Navigation>()
  val deepLink = MutableLiveData<String>()
  val timestamp = MutableLiveData<String>()

  init {
    collectWithCallbacks(deeplinkProvider.getEvents()) {
      try {
        val timeStamp = itsmeRegistrationCache.get()
        timestamp.value = timeStamp
        // The stored timestamp is cleared right after reading, so at most one later redirect can
        // match it.
        itsmeRegistrationCache.put("")
        // only a redirect carrying the stored timestamp belongs to this registration attempt
        if (!timeStamp.isNullOrBlank()) {
          val currentEvent = deeplinkProvider.getCurrentEvent()
          if (currentEvent is NavigationEventChannel.NavigationEvent.UrlRedirect) {
            val deepLink = currentEvent.deepLink
            // The timestamp only has to appear somewhere in the deep link, not in a fixed
            // position.
            if (deepLink.contains(timeStamp)) {
              // postValue delivers the value on the main thread later, so it is safe from whatever
              // thread the collector runs on.
              this@AuthRegisterSelectionViewModel.deepLink.postValue(deepLink)
            }
          }
        }
      } catch (ex: Exception) {
        Timber.d("AuthRegisterSelectionViewModel init exception happened: ${ex.message}")
      }
    }
  }

  fun onItsmeCallbackReceived(parameters: String) {
    // An empty callback is reported as a data error without any request being made.
    if (parameters.isEmpty()) {
      navigation.value = Navigation.ItsmeDataError
    } else {
      // If the request fails, an error is shown. Navigation to registration happens only after the
      // request returns.
      launchWithCallbacks(
        ::setGlobalProgressVisibility,
        { navigation.value = Navigation.ItsmeDataError },
        action = {
          getItsmeCallbackUseCase(parameters)
          navigation.value = Navigation.ItsmeRegistration()
        }
      )
    }
  }

  sealed class Navigation {
    data object Manual : Navigation()
    data object ItsmeDataError : Navigation()
    data class ItsmeRegistration(val emailEmpty: Boolean = false) : Navigation()
    data class Itsme(val url: String) : Navigation()
  }
}
