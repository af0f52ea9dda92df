/*
 * Hosts the signed-out main menu, drawing it with a Compose view and turning each action emitted
 * by the view model into a navigation step. Fixed screens are reached through action-only
 * directions, and web-backed entries take a page configuration from the injected WebViewDefaults
 * and open it in the internal web view. Every navigate call here uses a right slide animation.
 * Sign-in and register instead dismiss this menu and pass control to the activity's PIN flow
 * navigator. Action collection starts in observeViewModel, after the base implementation has run.
 */
package com.pelvevan.app.screens.mainmenu.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.compose.UnauthorizedMainMenuComposable
import app.base.BaseFragment
import com.pelvevan.app.R
import com.pelvevan.app.databinding.FragmentUnauthorizedMainMenuMainBinding
import app.auth.bottomsheet.PinFlowNavigator as AuthBottomController
import mainmenu.UnauthorizedMainMenuMainFragmentDirections
import messaging2.MessagingManager
import navigation.MainMenuTarget
import app.navigation3.SlideDirection
import app.navigation.slideAnimation as SlideNavOptions
import app.navigation3.dismissDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import app.ui2.observeInFragment as observeAction
import app.webview.WebViewDefaults

class UnauthorizedMainMenuMainFragment : BaseFragment<MainMenuViewModel2, FragmentUnauthorizedMainMenuMainBinding>(Inflater) {

    /**
     * Gives BaseFragment the generated binding inflation, forwarding the inflater, parent and
     * attach flag unchanged.
     */
    private object Inflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentUnauthorizedMainMenuMainBinding {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentUnauthorizedMainMenuMainBinding.inflate(inflater, parent, attach)
    }

    /**
     * Lazily resolved through Koin; supplies the page data for every web-view destination below.
     */
    private val links by inject<WebViewDefaults>()

    /**
     * Obtained through Koin's viewModel delegate, so it is scoped to this fragment.
     */
    override val viewModel: MainMenuViewModel2 by viewModel()

    override fun observeViewModel() {
        super.observeViewModel()

        // Each emitted action is handled by exactly one branch of the when below.
        observeAction(viewModel.actions) {
            when (it) {
                MainMenuViewModel2.MainMenuAction.LiveChat -> {
                    // An empty sportsData URL counts as unconfigured; otherwise the whole
                    // sportsData object is passed as the web view argument, not just its URL.
                    if (links.sportsData.url.isNotEmpty()) {
                        findNavController().apply {
                            val data = links.sportsData

                            navigate(
                                UnauthorizedMainMenuMainFragmentDirections.actionMainMenuFragmentToInternalWebViewFragment(
                                    data
                                ), navOptions(SlideNavOptions(SlideDirection.RIGHT))
                            )
                        }
                    } else {
                        // No live chat page configured: fall back to in-app messaging
                        MessagingManager.instance.messaging.showMessaging(requireContext())
                    }
                }

                // Promotions, language, contact and help screens use action-only directions, so no
                // arguments reach the destination.
                MainMenuViewModel2.MainMenuAction.Promotions -> {
                    findNavController().navigate(
                        ActionOnlyNavDirections(R.id.action_unauthMainMenuFragment_to_promotionsFragment),
                        navOptions(SlideNavOptions(SlideDirection.RIGHT))
                    )
                }

                MainMenuViewModel2.MainMenuAction.ChangeLanguage -> {
                    findNavController().navigate(
                        ActionOnlyNavDirections(R.id.action_unauthMainMenuFragment_to_changeLanguageFragment),
                        navOptions(SlideNavOptions(SlideDirection.RIGHT))
                    )
                }

                MainMenuViewModel2.MainMenuAction.ContactUs -> {
                    findNavController().navigate(
                        ActionOnlyNavDirections(R.id.action_unauthMainMenuFragment_to_contactUsFragment),
                        navOptions(SlideNavOptions(SlideDirection.RIGHT))
                    )
                }

                MainMenuViewModel2.MainMenuAction.HelpAndSupport -> {
                    findNavController().navigate(
                        ActionOnlyNavDirections(R.id.action_unauthMainMenuFragment_to_helpAndSupportFragment),
                        navOptions(SlideNavOptions(SlideDirection.RIGHT))
                    )
                }

                // Loads whatever page settingsData describes into the internal web view, with no
                // URL check before navigating.
                MainMenuViewModel2.MainMenuAction.HelpAndSupportWebView -> {
                    findNavController().apply {
                        val data = links.settingsData

                        navigate(
                            UnauthorizedMainMenuMainFragmentDirections.actionMainMenuFragmentToInternalWebViewFragment(
                                data
                            ), navOptions(SlideNavOptions(SlideDirection.RIGHT))
                        )
                    }
                }

                // Loads the page described by helpData into the internal web view.
                MainMenuViewModel2.MainMenuAction.ContactUsWebView -> {
                    findNavController().apply {
                        val data = links.helpData

                        navigate(
                            UnauthorizedMainMenuMainFragmentDirections.actionMainMenuFragmentToInternalWebViewFragment(
                                data
                            ), navOptions(SlideNavOptions(SlideDirection.RIGHT))
                        )
                    }
                }

                MainMenuViewModel2.MainMenuAction.ResponsibleGaming -> {
                    findNavController().navigate(
                        ActionOnlyNavDirections(R.id.action_unauthMainMenuFragment_to_responsibleGamingFragment),
                        navOptions(SlideNavOptions(SlideDirection.RIGHT))
                    )
                }

                is MainMenuViewModel2.MainMenuAction.NavigateAction -> {
                    // The when is an expression, so it must cover every MainMenuTarget value; for
                    // example, SHARE resolves to links.shareData, which then opens in the web
                    // view.
                    val data = when (it.type) {
                        MainMenuTarget.COPY -> links.copyData
                        MainMenuTarget.REFRESH -> links.refreshData
                        MainMenuTarget.SHARE -> links.shareData
                        MainMenuTarget.CLOSE -> links.closeData
                        MainMenuTarget.BACK -> links.backData
                        MainMenuTarget.NULL_ICON -> links.nullIconData
                    }

                    findNavController().apply {
                        navigate(
                            UnauthorizedMainMenuMainFragmentDirections.actionMainMenuFragmentToInternalWebViewFragment(
                                data
                            ), navOptions(SlideNavOptions(SlideDirection.RIGHT))
                        )
                    }
                }

                is MainMenuViewModel2.MainMenuAction.SignIn -> {
                    // Dismisses this menu before the login flow starts. The activity is cast to
                    // the PIN flow navigator, so hosting this fragment in any other activity
                    // throws ClassCastException.
                    findNavController().dismissDialogFragment(this, null)

                    (requireActivity() as AuthBottomController).navigate(
                        requireActivity().supportFragmentManager,
                        AuthBottomController.PinDestination.LoginDestination
                    )
                }

                is MainMenuViewModel2.MainMenuAction.Register -> {
                    // Follows the same dismiss-then-cast order as sign-in, but opens the register
                    // destination.
                    findNavController().dismissDialogFragment(this, null)

                    Timber.d("UnauthorizedMainMenuMainFragment Register navigation.loginSelection false")
                    (requireActivity() as AuthBottomController).navigate(
                        requireActivity().supportFragmentManager,
                        AuthBottomController.PinDestination.RegisterDestination
                    )
                }
            }
        }
    }

    /**
     * The whole menu is drawn in Compose, and the composable receives this fragment instance as
     * its only argument.
     */
    override fun initViews() {
        binding.composeView.setContent {
            UnauthorizedMainMenuComposable(this)
        }
    }
}
