package com.pelvevan.app.screens.mainmenu.main.responsiblegaming

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.base.BaseFragment
import com.pelvevan.app.R
import com.pelvevan.app.databinding.FragmentResponsibleGamingBinding
import app.webview.WebViewDefaults
import app.navigation3.SlideDirection
import navigation.slideAnimation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui2.observeInFragment
import app.screens.responsiblegaming.InternalWebViewNavigations

class ResponsibleGamingFragment : BaseFragment<FragmentResponsibleGamingBinding>(
    bindingFactory = FragmentResponsibleGamingBinding::inflate,
) {

    override val viewModel: ResponsibleGamingViewModel by viewModel()
    /**
     * Resolved lazily by Koin, so only when a branch below opens an internal web page.
     */
    private val settings: WebViewDefaults by inject()

    override fun observeViewModel() {
        super.observeViewModel()
        // Screen commands go to the view model, which emits a Navigation value back here;
        // navigation itself happens only in handleNavigation.
        observeInFragment(viewModel.navigationEvents, ::handleNavigation)
    }

    override fun initViews() {
        binding.composeView.setContent {
            // Each Command is forwarded unchanged to its matching view model method; nothing
            // navigates directly from the Compose callback.
            ResponsibleGamingScreen { command ->
                when (command) {
                    ResponsibleGamingViewModel.Command.Limits -> viewModel.navigateToLimits()
                    ResponsibleGamingViewModel.Command.LimitsHistory -> viewModel.navigateToLimitsHistory()
                    ResponsibleGamingViewModel.Command.SelfExclusion -> viewModel.navigateToSelfExclusion()
                    ResponsibleGamingViewModel.Command.TakeBreak -> viewModel.navigateToTakeBreak()
                    ResponsibleGamingViewModel.Command.AccountClosure -> viewModel.navigateToAccountClosure()
                    ResponsibleGamingViewModel.Command.ResponsibleGaming -> viewModel.navigateToResponsibleGaming()
                    ResponsibleGamingViewModel.Command.BettingRegulation -> viewModel.navigateToBettingRegulation()
                    ResponsibleGamingViewModel.Command.BettingRules -> viewModel.navigateToBettingRules()
                    ResponsibleGamingViewModel.Command.SecurityPrivacy -> viewModel.navigateToSecurityPrivacy()
                    ResponsibleGamingViewModel.Command.PrivacyPolicy -> viewModel.navigateToPrivacyPolicy()
                    ResponsibleGamingViewModel.Command.TermsAndConditions -> viewModel.navigateToTermsAndConditions()
                    ResponsibleGamingViewModel.Command.KycAndAmlPolicy -> viewModel.navigateToKycAndAmlPolicy()
                }
            }
        }
    }

    /**
     * The when is the function's expression body, so it must cover every Navigation value; adding
     * one without a branch stops compilation.
     */
    private fun handleNavigation(destination: ResponsibleGamingViewModel.Navigation) =
        when (destination) {
            // These destinations open their own navigation graph through a fixed action id; every
            // destination here slides in from the right.
            ResponsibleGamingViewModel.Navigation.Limits -> {
                findNavController().navigate(
                    ActionOnlyNavDirections(R.id.action_show_limits_graph),
                    navOptions(slideAnimation(SlideDirection.RIGHT)),
                )
            }

            ResponsibleGamingViewModel.Navigation.LimitsHistory -> {
                findNavController().navigate(
                    ActionOnlyNavDirections(R.id.action_show_limits_history_graph),
                    navOptions(slideAnimation(SlideDirection.RIGHT)),
                )
            }

            ResponsibleGamingViewModel.Navigation.SelfExclusion -> {
                findNavController().navigate(
                    ActionOnlyNavDirections(R.id.action_show_self_exclusion_graph),
                    navOptions(slideAnimation(SlideDirection.RIGHT)),
                )
            }

            ResponsibleGamingViewModel.Navigation.TakeBreak -> {
                findNavController().navigate(
                    ActionOnlyNavDirections(R.id.action_show_take_break_graph),
                    navOptions(slideAnimation(SlideDirection.RIGHT)),
                )
            }

            // This and the other InternalWebViewNavigations branches open the internal web view
            // with a WebViewDefaults entry; which entry each page gets is set only by these
            // branches, not by matching names.
            ResponsibleGamingViewModel.Navigation.ResponsibleGaming -> {
                findNavController().navigate(
                    InternalWebViewNavigations.create(settings.copyData),
                    navOptions(slideAnimation(SlideDirection.RIGHT)),
                )
            }

            ResponsibleGamingViewModel.Navigation.AccountClosure -> {
                findNavController().navigate(
                    ActionOnlyNavDirections(R.id.action_show_account_closure_graph),
                    navOptions(slideAnimation(SlideDirection.RIGHT)),
                )
            }

            ResponsibleGamingViewModel.Navigation.BettingRegulation -> {
                findNavController().navigate(
                    InternalWebViewNavigations.create(settings.openData),
                    navOptions(slideAnimation(SlideDirection.RIGHT)),
                )
            }

            ResponsibleGamingViewModel.Navigation.BettingRules -> {
                findNavController().navigate(
                    InternalWebViewNavigations.create(settings.closeData),
                    navOptions(slideAnimation(SlideDirection.RIGHT)),
                )
            }

            ResponsibleGamingViewModel.Navigation.SecurityPrivacy -> {
                findNavController().navigate(
                    InternalWebViewNavigations.create(settings.blankSubtitleData),
                    navOptions(slideAnimation(SlideDirection.RIGHT)),
                )
            }

            ResponsibleGamingViewModel.Navigation.PrivacyPolicy -> {
                findNavController().navigate(
                    InternalWebViewNavigations.create(settings.shareData),
                    navOptions(slideAnimation(SlideDirection.RIGHT)),
                )
            }

            ResponsibleGamingViewModel.Navigation.TermsAndConditions -> {
                findNavController().navigate(
                    InternalWebViewNavigations.create(settings.refreshData),
                    navOptions(slideAnimation(SlideDirection.RIGHT)),
                )
            }

            ResponsibleGamingViewModel.Navigation.KycAndAmlPolicy -> {
                findNavController().navigate(
                    InternalWebViewNavigations.create(settings.progressData),
                    navOptions(slideAnimation(SlideDirection.RIGHT)),
                )
            }
        }
}
