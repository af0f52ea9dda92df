/*
 * Drives the help screen by exposing which help entries appear as a Structure in state and by
 * turning each entry tap into a one-shot HelpAction on events. State is rebuilt on every auth
 * status emission. The Help analytics event is sent once, when the view model is created.
 */
package com.pelvevan.app.screens.mainmenu.main.help

import app.analytics2.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import app.auth3.AuthStatusHolder
import app.base.BaseViewModel
import app.base.collectWithCallbacks
import app.account3.VerificationConfig
import app.livedata.SingleLiveEvent
import app.model.AnalyticsEvent

class HelpViewModel(
    observeAuthStatusUseCase: AuthStatusHolder,
    analyticsManager: AnalyticsTracker,
    private val helpConfig: VerificationConfig
) : BaseViewModel() {

    /**
     * Starts with every flag false, so no entry is enabled until the first auth status emission
     * replaces it.
     */
    val state = MutableLiveData(Structure())
    /**
     * Single-delivery event channel that the click handlers feed and the screen consumes for
     * navigation.
     */
    val events = SingleLiveEvent<HelpAction>()
    val closeEvents = SingleLiveEvent<Unit>()

    init {
        // Each auth status emission builds a fresh Structure. Only contactUs and faq are set, and
        // faq follows helpConfig.isVerificationRequired. Every other flag keeps its false
        // default.
        collectWithCallbacks(observeAuthStatusUseCase.authStatusProvider.state) {
            state.setValue(
                Structure(
                    contactUs = true,
                    faq = helpConfig.isVerificationRequired
                )
            )
        }

        // Runs once per view model instance from init, whatever the auth state.
        analyticsManager.trackEvent(AnalyticsEvent.Help)
    }

    /**
     * Each handler only emits its matching action and never reads state, so a tap is forwarded
     * even if that entry's flag is false.
     */
    fun onContactUsClick() = events.emit(HelpAction.ContactUsAction)
    fun onUploadDocumentsClick() = events.emit(HelpAction.UploadDocumentsAction)
    fun onTermsClick() = events.emit(HelpAction.TermsAction)
    fun onHouseRulesClick() = events.emit(HelpAction.HouseRulesAction)
    fun onSendEmailClick() = events.emit(HelpAction.SendEmailAction)
    fun onLiveChatClick() = events.emit(HelpAction.LiveChatAction)
    fun onPrivacyPolicyClick() = events.emit(HelpAction.PrivacyPolicyAction)
    fun onBonusTermsClick() = events.emit(HelpAction.BonusTermsAction)
    fun onPlayerProtectionClick() = events.emit(HelpAction.PlayerProtectionAction)
    fun onFaqClick() = events.emit(HelpAction.FaqAction)

    /**
     * One flag per help entry, matching the HelpAction objects one to one; any flag not passed
     * stays false.
     */
    data class Structure(
        val contactUs: Boolean = false,
        val uploadDocuments: Boolean = false,
        val terms: Boolean = false,
        val houseRules: Boolean = false,
        val privacyPolicy: Boolean = false,
        val sendEmail: Boolean = false,
        val liveChat: Boolean = false,
        val bonusTerms: Boolean = false,
        val playerProtection: Boolean = false,
        val faq: Boolean = false,
    )

    /**
     * Payload-free singletons, so the screen can match them directly; a new entry needs an action,
     * a click handler and a Structure flag.
     */
    sealed class HelpAction {
        object ContactUsAction : HelpAction()
        object UploadDocumentsAction : HelpAction()
        object TermsAction : HelpAction()
        object HouseRulesAction : HelpAction()
        object PrivacyPolicyAction : HelpAction()
        object SendEmailAction : HelpAction()
        object LiveChatAction : HelpAction()
        object BonusTermsAction : HelpAction()
        object PlayerProtectionAction : HelpAction()
        object FaqAction : HelpAction()
    }
}
