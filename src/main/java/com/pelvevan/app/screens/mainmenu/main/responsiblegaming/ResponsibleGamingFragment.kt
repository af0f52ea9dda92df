/*
 * Turns the view model's navigation events into screen changes for the responsible gaming menu,
 * whose rows are drawn by a Compose screen inside the fragment's layout. Each destination either
 * starts a navigation action by its resource ID or opens an in-app web view page built from a
 * field of the injected WebViewDefaults. Every branch uses the same slide-in-from-the-right
 * animation, so new destinations should copy that pattern.
 */
package com.pelvevan.app.screens.mainmenu.main.responsiblegaming

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.base.BaseFragment
import com.pelvevan.app.R
import com.pelvevan.app.databinding.FragmentResponsibleGamingBinding
import app.webview.WebViewDefaults
import app.navigation3.SlideDirection
import app.navigation.slideAnimation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui2.observeInFragment
import app.screens.responsiblegaming.InternalWebViewNavigations
import app.screens.responsiblegaming.ResponsibleGamingScreenLambda

class ResponsibleGamingFragment : BaseFragment<ResponsibleGamingViewModel, FragmentResponsibleGamingBinding>(
    FragmentResponsibleGamingBinding::inflate,
) {

    override val viewModel: ResponsibleGamingViewModel by viewModel()
    /**
     * Injected through Koin; its data fields decide which page each web view destination shows.
     */
    private val settings: WebViewDefaults by inject()

    /**
     * Calling super first keeps the subscriptions the base fragment sets up, such as loading and
     * errors, before adding navigation.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        // Each event posted to navigationEvents reaches handleNavigation for as long as
        // observeInFragment keeps the subscription.
        observeInFragment(viewModel.navigationEvents, ::handleNavigation)
    }

    override fun initViews() {
        // The whole visible screen is this Compose content; the binding only supplies the host
        // view.
        binding.composeView.setContent {
            // The rows post their destination to the view model (SelectionClickLambda), which
            // emits it back here; nothing navigates directly from the Compose callback.
            ResponsibleGamingScreenLambda(this@ResponsibleGamingFragment)()
        }
    }

    /**
     * The when is a single expression, so any destination added to Destination needs a branch here
     * or it has no effect.
     */
    private fun handleNavigation(destination: ResponsibleGamingViewModel.Destination) =
        when (destination) {
            // ActionOnlyNavDirections passes no arguments, so the limits graph must start without
            // any input.
            ResponsibleGamingViewModel.Destination.Limits -> {
                findNavController().navigate(
                    ActionOnlyNavDirections(R.id.action_show_limits_graph),
                    navOptions(slideAnimation(SlideDirection.RIGHT)),
                )
            }

            ResponsibleGamingViewModel.Destination.LimitsHistory -> {
                findNavController().navigate(
                    ActionOnlyNavDirections(R.id.action_show_limits_history_graph),
                    navOptions(slideAnimation(SlideDirection.RIGHT)),
                )
            }

            ResponsibleGamingViewModel.Destination.SelfExclusion -> {
                findNavController().navigate(
                    ActionOnlyNavDirections(R.id.action_show_self_exclusion_graph),
                    navOptions(slideAnimation(SlideDirection.RIGHT)),
                )
            }

            ResponsibleGamingViewModel.Destination.TakeBreak -> {
                findNavController().navigate(
                    ActionOnlyNavDirections(R.id.action_show_take_break_graph),
                    navOptions(slideAnimation(SlideDirection.RIGHT)),
                )
            }

            // Web view destinations take their page from a settings field whose name need not
            // match the destination; this branch alone links ResponsibleGaming to copyData.
            ResponsibleGamingViewModel.Destination.ResponsibleGaming -> {
                findNavController().navigate(
                    InternalWebViewNavigations.create(settings.copyData),
                    navOptions(slideAnimation(SlideDirection.RIGHT)),
                )
            }

            // Account closure opens its own graph, like the limits, history, self-exclusion and
            // take-a-break rows.
            ResponsibleGamingViewModel.Destination.AccountClosure -> {
                findNavController().navigate(
                    ActionOnlyNavDirections(R.id.action_show_account_closure_graph),
                    navOptions(slideAnimation(SlideDirection.RIGHT)),
                )
            }

            // Betting regulation is shown from openData rather than through a graph.
            ResponsibleGamingViewModel.Destination.BettingRegulation -> {
                findNavController().navigate(
                    InternalWebViewNavigations.create(settings.openData),
                    navOptions(slideAnimation(SlideDirection.RIGHT)),
                )
            }

            // Betting rules use closeData, a different field from betting regulation, so the two
            // rows open separate pages.
            ResponsibleGamingViewModel.Destination.BettingRules -> {
                findNavController().navigate(
                    InternalWebViewNavigations.create(settings.closeData),
                    navOptions(slideAnimation(SlideDirection.RIGHT)),
                )
            }

            // Security and privacy load from blankSubtitleData.
            ResponsibleGamingViewModel.Destination.SecurityPrivacy -> {
                findNavController().navigate(
                    InternalWebViewNavigations.create(settings.blankSubtitleData),
                    navOptions(slideAnimation(SlideDirection.RIGHT)),
                )
            }

            // The privacy policy uses shareData, apart from the security and privacy row above.
            ResponsibleGamingViewModel.Destination.PrivacyPolicy -> {
                findNavController().navigate(
                    InternalWebViewNavigations.create(settings.shareData),
                    navOptions(slideAnimation(SlideDirection.RIGHT)),
                )
            }

            // Terms and conditions load from refreshData.
            ResponsibleGamingViewModel.Destination.TermsAndConditions -> {
                findNavController().navigate(
                    InternalWebViewNavigations.create(settings.refreshData),
                    navOptions(slideAnimation(SlideDirection.RIGHT)),
                )
            }

            // The KYC and AML policy page comes from progressData.
            ResponsibleGamingViewModel.Destination.KycAndAmlPolicy -> {
                findNavController().navigate(
                    InternalWebViewNavigations.create(settings.progressData),
                    navOptions(slideAnimation(SlideDirection.RIGHT)),
                )
            }
        }
}
