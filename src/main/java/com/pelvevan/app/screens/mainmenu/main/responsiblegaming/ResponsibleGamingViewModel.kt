/*
 * Builds the link list for the responsible gaming menu and holds navigation targets for it. On
 * creation it starts a preferences fetch and, in parallel, watches the user's status. Each
 * distinct status replaces `sections` with one of three link lists from `PolicyConfig`.
 * `navigationEvents` carries `Destination` values to observers.
 */
package com.pelvevan.app.screens.mainmenu.main.responsiblegaming

import androidx.lifecycle.MutableLiveData
import app.account2.StructureStatus
import app.account3.PolicyConfig
import app.analytics2.AnalyticsTracker
import app.base.BaseViewModel
import app.livedata.SingleLiveEvent
import app.base.collectWithCallbacks
import app.base.launchWithCallbacks
import app.model.AnalyticsEvent
import app.settings.model.AccountLink
import app.usecase.AuthStateHolder
import app.usecase.PairFactoryReference
import app.usecase.StructureStatusFlow
import content.usecase.ShareUseCase
import timber.log.Timber
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The constructor arguments are not kept as properties. They are used only inside `init`.
 */
class ResponsibleGamingViewModel(
    analyticsManager: AnalyticsTracker,
    responsibleGamingConfig: PolicyConfig,
    getRemoteContentUrlsUseCase: ShareUseCase,
    observeMainMenuStructureUseCase: AuthStateHolder
) : BaseViewModel() {

    /**
     * There are twelve screens a navigation event can name. Each is a singleton object, so
     * observers compare by identity.
     */
    sealed interface Destination {
        data object ResponsibleGaming : Destination
        data object SelfExclusion : Destination
        data object TakeBreak : Destination
        data object Limits : Destination
        data object LimitsHistory : Destination
        data object BettingRegulation : Destination
        data object SecurityPrivacy : Destination
        data object BettingRules : Destination
        data object KycAndAmlPolicy : Destination
        data object PrivacyPolicy : Destination
        data object TermsAndConditions : Destination
        data object AccountClosure : Destination
    }

    /**
     * Starts as an empty list, so observers see no links until the first status is collected.
     */
    val sections = MutableLiveData(emptyList<AccountLink>())

    val navigationEvents = SingleLiveEvent<Destination>()

    init {
        launchWithCallbacks {
            // This fetch runs without being awaited. The status collection below starts at once
            // and does not depend on it.
            getRemoteContentUrlsUseCase.contentRepository.fetchPreferences(true)
        }

        // Pick the menu sections that match the current structure status
        collectWithCallbacks(
            StructureStatusFlow(
                combine(
                    observeMainMenuStructureUseCase.userRepository.observeUserStatus(),
                    observeMainMenuStructureUseCase.authStatusProvider.state,
                    PairFactoryReference::invoke
                )
            ).distinctUntilChanged(),
            onError = Timber::e
        ) {
            // `combine` emits only after both sources have emitted. Repeated statuses are dropped,
            // so, for example, two `Guest` statuses in a row assign `hiddenMenuItems` once.
            sections.value = when (it) {
                StructureStatus.Guest -> responsibleGamingConfig.hiddenMenuItems
                StructureStatus.Unverified -> responsibleGamingConfig.restrictedMenuItems
                StructureStatus.Verified -> responsibleGamingConfig.policyLinks
            }
        }

        // Tracked once per view model instance, right after both coroutines are launched, not
        // after they finish.
        analyticsManager.trackEvent(AnalyticsEvent.ResponsibleGamingOpened)
    }
}
