/*
 * A help menu screen. Its buttons forward clicks to HelpViewModel, which sends back HelpAction
 * events, close events and a Structure state. onNavigation turns each action into one of four
 * things: a nav-graph move, an internal web view filled with data from the injected
 * WebViewDefaults, the messaging screen, or an email listener. Structure decides which buttons are
 * shown, and close events are handled by HandleCloseEvent.
 */
package com.pelvevan.app.screens.mainmenu.main.help

import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.base.BaseFragment
import app.click.setDebouncedClickListener
import com.pelvevan.app.databinding.FragmentMainMenuHelpBinding
import com.pelvevan.app.screens.common.webview.InternalWebViewData
import app.ui2.observeInFragment
import helpscreen.HandleCloseEvent
import app.compose.NavigateToInternalWebView as NavigateToInternalWebViewAction
import app.mainmenu.listeners.EmailSupportClickListener
import messaging2.MessagingManager
import app.navigation3.SlideDirection
import app.navigation.slideAnimation as SlideNavOptions
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.webview.WebViewDefaults

class HelpFragment : BaseFragment<HelpViewModel, FragmentMainMenuHelpBinding>(
    FragmentMainMenuHelpBinding::inflate
) {
    val service: WebViewDefaults by inject()

    override val viewModel: HelpViewModel by viewModel()

    /**
     * Calling super first keeps whatever the base fragment observes, then three streams are added:
     * navigation actions, close events and the button layout state.
     */
    override fun observeViewModel() {
        super.observeViewModel()

        observeInFragment(viewModel.events, ::onNavigation)
        observeInFragment(viewModel.closeEvents, HandleCloseEvent(this))
        observeInFragment(viewModel.state, ::setStructure)
    }

    /**
     * Every button passes the same 600L interval to setDebouncedClickListener and only tells the
     * view model about the click. The view model then decides on the action, which returns through
     * events to onNavigation.
     */
    override fun initViews() = with(binding) {
        contactUsButton.setDebouncedClickListener(600L) { viewModel.onContactUsClick() }
        uploadDocumentsButton.setDebouncedClickListener(600L) { viewModel.onUploadDocumentsClick() }
        termsButton.setDebouncedClickListener(600L) { viewModel.onTermsClick() }
        houseRulesButton.setDebouncedClickListener(600L) { viewModel.onHouseRulesClick() }
        sendEmailButton.setDebouncedClickListener(600L) { viewModel.onSendEmailClick() }
        liveChatButton.setDebouncedClickListener(600L) { viewModel.onLiveChatClick() }
        privacyPolicyButton.setDebouncedClickListener(600L) { viewModel.onPrivacyPolicyClick() }
        bonusTermsButton.setDebouncedClickListener(600L) { viewModel.onBonusTermsClick() }
        playerProtectionButton.setDebouncedClickListener(600L) { viewModel.onPlayerProtectionClick() }
        faqButton.setDebouncedClickListener(600L) { viewModel.onFaqClick() }
    }


    /**
     * Shared by every document-style action. It builds the internal web view direction from the
     * given data and navigates with a right slide animation.
     */
    fun openWebView(data: InternalWebViewData) {
        val navController = findNavController()
        val direction = NavigateToInternalWebViewAction(data, false)
        val animation = SlideDirection.RIGHT
        navController.navigate(direction, navOptions(SlideNavOptions(animation)))
    }


    /**
     * Each Structure flag controls one button, and false hides it through isVisible, which uses
     * View.GONE so the button takes no space. The terms flag is applied twice with the same value,
     * so the result is the same.
     */
    private fun setStructure(structure: HelpViewModel.Structure) = with(binding) {
        contactUsButton.isVisible = structure.contactUs
        sendEmailButton.isVisible = structure.sendEmail
        termsButton.isVisible = structure.terms
        houseRulesButton.isVisible = structure.houseRules
        privacyPolicyButton.isVisible = structure.privacyPolicy
        uploadDocumentsButton.isVisible = structure.uploadDocuments
        liveChatButton.isVisible = structure.liveChat
        bonusTermsButton.isVisible = structure.bonusTerms
        playerProtectionButton.isVisible = structure.playerProtection
        faqButton.isVisible = structure.faq

        termsButton.isVisible = structure.terms
    }

    /**
     * Each HelpAction maps to exactly one branch here, and each branch runs on the fragment's own
     * NavController or context.
     */
    private fun onNavigation(navigation: HelpViewModel.HelpAction) {
        when (navigation) {
            HelpViewModel.HelpAction.ContactUsAction -> {
                val navController = findNavController()
                // This navigates by a raw action ID with no arguments, using the same right slide
                // as the web view screens.
                val direction = ActionOnlyNavDirections(2131361905)
                val animation = SlideDirection.RIGHT
                navController.navigate(direction, navOptions(SlideNavOptions(animation)))
            }

            HelpViewModel.HelpAction.TermsAction -> {
                openWebView(service.termsData)
            }

            HelpViewModel.HelpAction.HouseRulesAction -> {
                openWebView(service.houseRulesData)
            }

            HelpViewModel.HelpAction.PrivacyPolicyAction -> {
                openWebView(service.privacyPolicyData)
            }

            HelpViewModel.HelpAction.BonusTermsAction -> {
                openWebView(service.bonusTermsData)
            }

            HelpViewModel.HelpAction.PlayerProtectionAction -> {
                openWebView(service.playerProtectionData)
            }

            HelpViewModel.HelpAction.UploadDocumentsAction -> {
                val navController = findNavController()
                // Like ContactUsAction, this uses a bare action ID with no arguments and a right
                // slide.
                val direction = ActionOnlyNavDirections(2131361906)
                val animation = SlideDirection.RIGHT
                navController.navigate(direction, navOptions(SlideNavOptions(animation)))
            }

            HelpViewModel.HelpAction.LiveChatAction -> {
                // Live chat skips the nav graph and opens through the MessagingManager singleton.
                // requireContext throws if the fragment is no longer attached.
                val messagingManager = MessagingManager.instance
                val context = requireContext()
                messagingManager.messaging.showMessaging(context)
            }

            // A new EmailSupportClickListener is built for this fragment and invoked right away
            // with Unit, instead of being registered as a listener.
            HelpViewModel.HelpAction.SendEmailAction -> EmailSupportClickListener(this)(Unit)

            // The FAQ button opens faqData in the internal web view rather than using the
            // FrequentlyAskedQuestions view.
            HelpViewModel.HelpAction.FaqAction -> {
                openWebView(service.faqData)
            }
        }
    }


}
