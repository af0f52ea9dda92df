/*
 * One click handler class that switches on an integer variant. Variant 0 treats the owner as the
 * responsible gaming view model and posts the navigation destination for the tapped account link.
 * Any other variant treats the owner as a register selection fragment and emits a submit event,
 * ignoring the value. Owner and value are untyped, so a mismatched pairing fails with a
 * ClassCastException only when a click happens.
 */
package app.screens.responsiblegaming

import app.settings.model.AccountLink
import com.pelvevan.app.screens.auth.multiselect.register.MultiSelectRegisterViewModel
import com.pelvevan.app.screens.auth.multiselect.register.RegisterSelectionFragment
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.ResponsibleGamingViewModel
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.ResponsibleGamingViewModel.Destination

class SelectionClickLambda(val owner: Any, val variant: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when(variant) {
            // ResponsibleGamingUI creates its handler with this variant.
            0 -> {
                // Throws ClassCastException if the clicked value is not an AccountLink.
                val button = value as AccountLink
                val direction = MenuButtonClicked(button)
                val viewModel = owner as ResponsibleGamingViewModel
                // Each link maps to exactly one destination, and the main page link posts the
                // responsible gaming destination itself.
                when(button) {
                    AccountLink.ResponsibleGamingMainPage -> viewModel.navigationEvents.post(Destination.ResponsibleGaming)
                    AccountLink.ResponsibleGamingSetLimits -> viewModel.navigationEvents.post(Destination.Limits)
                    AccountLink.ResponsibleGamingViewLimits -> viewModel.navigationEvents.post(Destination.LimitsHistory)
                    AccountLink.ResponsibleGamingSelfExclusion -> viewModel.navigationEvents.post(Destination.SelfExclusion)
                    AccountLink.ResponsibleGamingTakeABreak -> viewModel.navigationEvents.post(Destination.TakeBreak)
                    AccountLink.ResponsibleGamingCloseAccount -> viewModel.navigationEvents.post(Destination.AccountClosure)
                    AccountLink.ResponsibleGamingPokerBettingRegulations -> viewModel.navigationEvents.post(Destination.BettingRegulation)
                    AccountLink.ResponsibleGamingBettingRules -> viewModel.navigationEvents.post(Destination.BettingRules)
                    AccountLink.ResponsibleGamingSecurityPrivacy -> viewModel.navigationEvents.post(Destination.SecurityPrivacy)
                    AccountLink.ResponsibleGamingTermsandConditions -> viewModel.navigationEvents.post(Destination.TermsAndConditions)
                    AccountLink.ResponsibleGamingPrivacyPolicy -> viewModel.navigationEvents.post(Destination.PrivacyPolicy)
                    AccountLink.ResponsibleGamingKYCandAMLPolicy -> viewModel.navigationEvents.post(Destination.KycAndAmlPolicy)
                }
            } else -> {
                (owner as RegisterSelectionFragment).viewModel.events.emit(MultiSelectRegisterViewModel.Event.SubmitEvent)
            }
        }
    }
}
