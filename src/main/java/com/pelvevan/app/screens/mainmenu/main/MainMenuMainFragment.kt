/*
 * Drives the signed-in main menu. observeViewModel subscribes to view-model streams, and initViews
 * wires up the inputs. The classic brand fills the view layout itself, while every other brand
 * hands the fragment to a Compose screen and only listens for actions. Structure, balance, status
 * and locale updates each go to their own setter. Taps call view-model methods, and the view model
 * sends Navigation values back on actions, which handleNavigation turns into a destination, a
 * sheet or the messaging screen. The showBalance field, written by setupStructure and read by
 * setMainStatusView, is the only state the handlers share.
 */
package com.pelvevan.app.screens.mainmenu.main

import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.betting.Brand
import app.ui.click.debounceClick as debounce
import com.pelvevan.app.databinding.FragmentMainMenuMainBinding
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.app.screens.mainmenu.main.MainMenuViewModel as MainMenuMainViewModel
import com.pelvevan.app.screens.mainmenu.main.MainMenuViewModel.UiState as MainMenuStatsState
import com.pelvevan.app.screens.mainmenu.main.MainMenuViewModel.MenuAction as Navigation
import com.pelvevan.app.screens.mainmenu.main.view.MainMenuStatsView
import com.pelvevan.app.screens.mainmenu.main.view.MainStatusView
import app.settings.model.MainMenuStructure
import app.model.Outcome as MainStatus
import com.pelvevan.domain.models.content.RemoteLocale
import app.base.launchWithCallbacks
import app.ui2.formatCurrency
import app.ui2.getLocalizedString
import app.navigation3.dismissOrPopBack
import velvetec.locationcheck.VelveTecLocationCheckFailedSheet as VelveTecLocationCheckFailedBottomSheet
import menu.MainMenuChatDirections
import menu.MainMenuMainFragmentDirections
import app.compose.MainMenuScreenContent
import app.garnerex.IconTextView
import app.navigation3.SlideDirection
import navigation.navigateWithAnimation
import app.navigation3.dismissDialogFragment as popBackStackFrom
import com.pelvevan.app.R
import messaging2.MessagingManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.account3.AccountSettingsConfig as User
import app.webview.WebViewDefaults as WebViewConfig

/**
 * The generic arguments tie BaseFragment to this view model and to the binding inflated by
 * FragmentMainMenuMainBinding::inflate; binding is used from initViews and the observers.
 */
class MainMenuMainFragment : BaseFragment<MainMenuMainViewModel, FragmentMainMenuMainBinding>(FragmentMainMenuMainBinding::inflate) {
    /**
     * Holds structure.showStatus from the latest setupStructure call. It starts false, so the
     * status view stays hidden until a structure has arrived.
     */
    private var showBalance: Boolean = false
    override val viewModel: MainMenuMainViewModel by viewModel()
    /**
     * Injected lazily through Koin. It supplies the page data for every web-view destination and
     * the chat page checked for LiveChat.
     */
    private val config by inject<WebViewConfig>()
    /**
     * Its isCoolOffEnabled flag decides how Close dismisses the menu.
     */
    private val user by inject<User>()

    override fun observeViewModel() {
        super.observeViewModel()
        // Every other brand subscribes to no data streams here; its Compose content receives the
        // fragment itself instead.
        when (Brand.current) {
            Brand.CLASSIC -> {
                viewModel.menuItems.observeInFragment(::setupStructure)
                viewModel.userName.observeInFragment(binding.userNameLabelTextView::setText)
                viewModel.balanceState.observeInFragment(::setStatsViewState)
                viewModel.mainStatus.observeInFragment(::setMainStatusView)
                viewModel.locale.observeInFragment(::onSetSelectedLanguageTitle)
            }
            else -> {}
        }
        // Observed for every brand, so navigation actions are handled whether the menu is the view
        // layout or the Compose screen.
        viewModel.actions.observeInFragment(::handleNavigation)
    }

    override fun initViews() {
        binding.apply {
            // The classic brand uses the view based menu, every other brand renders it with Compose.
            when (Brand.current) {
                Brand.CLASSIC -> {
                    // The debounce takes a 600 ms window so that quick repeated taps do not start
                    // the deposit route twice.
                    depositButton.debounce(600L) { viewModel.routeToDeposit() }
                    withdrawButton.debounce(600L) { viewModel.routeToWithdrawal() }
                    footerView.setNavigationListener { viewModel.onFooterNavigation(it) }
                    // Emits straight onto the actions stream without a view-model method;
                    // handleNavigation then opens the language screen.
                    changeLanguageButton.setOnClick { viewModel.actions.emit(Navigation.ChangeLanguage) }
                }
                else -> {
                    // Disposes the composition when the view tree's lifecycle is destroyed, so it
                    // follows the fragment's view rather than the fragment.
                    composeView.setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    composeView.setContent { MainMenuScreenContent(this@MainMenuMainFragment) }
                }
            }
        }
    }

    /**
     * Rebuilds the whole classic menu from one structure. Each emission resets visibility flags
     * and replaces all button rows.
     */
    private fun setupStructure(structure: MainMenuStructure) {
        binding.apply {
            // Both views are hidden whatever the structure says.
            userNameLabelTextView.isVisible = false
            statsView.isVisible = false
            depositButton.isVisible = structure.showDepositButton
            withdrawButton.isVisible = structure.showWithdrawButton
            showBalance = structure.showStatus
            balanceGroup.isVisible = structure.showBalance
            changeLanguageButton.isVisible = structure.showLanguageSelection
            // Clearing first keeps rows from piling up when the structure is emitted again.
            statsContainer.removeAllViews()
            // One menu entry per configured button.
            structure.buttons.forEach { menuItem ->
                val context = requireContext()
                // Captured per item, so each row reports its own menu item to the view model.
                val onClick = { viewModel.onMenuButtonClick(menuItem) }
                IconTextView(context, null, 0, 0).apply {
                    // The label is picked by the item's ordinal. Ordinals 16 and 17 share one
                    // string, and any ordinal above 20 throws NoWhenBranchMatchedException, so a
                    // new item needs a branch here.
                    setText(
                        context.getLocalizedString(
                            when (menuItem.ordinal) {
                                0 -> 2132018279
                                1 -> 2132017243
                                2 -> 2132018663
                                3 -> 2132018059
                                4 -> 2132018189
                                5 -> 2132018040
                                6 -> 2132018190
                                7 -> 2132018053
                                8 -> 2132018518
                                9 -> 2132018041
                                10 -> 2132017803
                                11 -> 2132018039
                                12 -> 2132018633
                                13 -> 2132018637
                                14 -> 2132018349
                                15 -> 2132017926
                                16, 17 -> 2132017482
                                18 -> 2132018709
                                19 -> 2132018303
                                20 -> 2132018815
                                else -> throw NoWhenBranchMatchedException()
                            }
                        )
                    )
                    // The icon is picked by the icon type's ordinal. Ordinals 7 and 9 share one
                    // drawable, and any ordinal above 26 throws, so a new icon type needs a
                    // branch.
                    setIconResId(
                        when (menuItem.iconType.ordinal) {
                            0 -> 2131231199
                            1 -> 2131231267
                            2 -> 2131231055
                            3 -> 2131231037
                            4 -> 2131231208
                            5 -> 2131231039
                            6 -> 2131231100
                            7, 9 -> 2131231206
                            8 -> 2131231207
                            10 -> 2131231219
                            11 -> 2131231220
                            12 -> 2131231075
                            13 -> 2131231209
                            14 -> 2131231138
                            15 -> 2131231245
                            16 -> 2131231229
                            17 -> 2131231205
                            18 -> 2131231128
                            19 -> 2131231064
                            20 -> 2131231105
                            21 -> 2131231125
                            22 -> 2131231250
                            23 -> 2131231201
                            24 -> 2131231062
                            25 -> 2131231076
                            26 -> 2131231259
                            else -> throw NoWhenBranchMatchedException()
                        }
                    )
                    // Same 600 ms debounce as the deposit and withdraw buttons.
                    debounce(600L) { onClick() }
                }.also {
                    // Rows are added in the order of structure.buttons.
                    statsContainer.addView(it)
                }
            }
            // The title is a localized string followed by a space and the fixed text 1.2.2.
            titleView.text = "${requireContext().getLocalizedString(2132017222)} 1.2.2"
        }
    }

    /**
     * Maps the view model's UiState onto the stats view's own state type.
     */
    private fun setStatsViewState(state: MainMenuStatsState) {
        val statsState = when (state) {
            is MainMenuStatsState.BalanceData -> {
                // Only BalanceData writes the description. During loading it keeps its last text.
                binding.descriptionView.text = state.balance.formatCurrency(false, state.currency, false)
                MainMenuStatsView.MainMenuStatsState.Data(
                    state.balance, state.bonus, state.sessionTimeMillis, state.lastLoginDate
                )
            }
            MainMenuStatsState.LoadingState -> MainMenuStatsView.MainMenuStatsState.LoadingState
        }
        // The stats view gets the mapped state even though setupStructure hides it.
        binding.statsView.setState(statsState)
    }

    /**
     * Chooses a label, a colour status and a completed flag for each outcome. The when lists every
     * case with no else, so a new outcome must be added here.
     */
    private fun setMainStatusView(status: MainStatus) {
        val textResId = when (status) {
            MainStatus.Idle -> 2132017605
            MainStatus.Failure.AuthFailure -> 2132017261
            MainStatus.Success.CompletedSuccess -> 2132017759
            MainStatus.Failure.CancelledFailure -> 2132017264
            MainStatus.Failure.NetworkFailure -> 2132017262
            MainStatus.Failure.ServerFailure -> 2132018697
            MainStatus.Failure.TimeoutFailure -> 2132017263
        }
        // True only for CompletedSuccess.
        val isCompleted = status == MainStatus.Success.CompletedSuccess
        // Every outcome except CompletedSuccess maps to ERROR, Idle included.
        val viewStatus = when (status) {
            MainStatus.Idle,
            MainStatus.Failure.AuthFailure,
            MainStatus.Failure.NetworkFailure,
            MainStatus.Failure.CancelledFailure,
            MainStatus.Failure.TimeoutFailure,
            MainStatus.Failure.ServerFailure -> MainStatusView.Status.ERROR
            MainStatus.Success.CompletedSuccess -> MainStatusView.Status.OTHER
        }
        // The text is looked up with the extra arguments "country" and "Lebanon" next to the
        // resource.
        binding.statusView.bind(
            requireContext().getLocalizedString(textResId, "country", "Lebanon"),
            viewStatus,
            isCompleted
        )
        // For example, with showBalance true, Idle hides the view and NetworkFailure shows it as
        // ERROR; with showBalance false it is hidden for every outcome.
        if (showBalance) {
            binding.statusView.isVisible = status != MainStatus.Idle
        } else {
            binding.statusView.isVisible = false
        }
        // The listener is set again on every emission, so a tap always reports the latest status.
        binding.statusView.debounce(600L) { viewModel.onStatusClicked(status) }
    }

    /**
     * A null locale leaves the previous description on the button.
     */
    private fun onSetSelectedLanguageTitle(locale: RemoteLocale?) {
        if (locale != null) {
            binding.changeLanguageButton.setDescription(locale.name)
        }
    }

    /**
     * Turns each Navigation action into one screen change. Almost every target slides in from the
     * right, and actions with no branch fall through to else and do nothing.
     */
    private fun handleNavigation(navigation: Navigation) {
        when (navigation) {
            // ActionOnlyNavDirections carries only the action id, with no arguments.
            Navigation.AccountSettings -> findNavController().navigateWithAnimation(ActionOnlyNavDirections(2131361922), SlideDirection.RIGHT)
            Navigation.AccountBalance -> findNavController().navigateWithAnimation(ActionOnlyNavDirections(2131361923), SlideDirection.RIGHT)
            Navigation.Deposit -> {
                // A null value counts as no geo error, so the deposit screen opens.
                if (viewModel.hasGeoError.value == true) {
                    // Shown instead of the deposit screen, through the parent fragment manager.
                    VelveTecLocationCheckFailedBottomSheet().show(parentFragmentManager, "VelveTecLocationCheckFailedBottomSheet")
                } else {
                    findNavController().navigateWithAnimation(ActionOnlyNavDirections(2131361924), SlideDirection.RIGHT)
                }
            }
            Navigation.ChangeLanguage -> findNavController().navigateWithAnimation(ActionOnlyNavDirections(R.id.action_main_menu_to_change_language), SlideDirection.RIGHT)
            Navigation.Verification -> findNavController().navigateWithAnimation(ActionOnlyNavDirections(2131361925), SlideDirection.RIGHT)
            // Web-view targets go through the generated directions so that the page data from
            // config travels as an argument.
            Navigation.TermsAndConditions -> findNavController().navigateWithAnimation(
                MainMenuMainFragmentDirections.actionToInternalWebView(config.termsData), SlideDirection.RIGHT
            )
            Navigation.PrivacyPolicy -> findNavController().navigateWithAnimation(
                MainMenuMainFragmentDirections.actionToInternalWebView(config.privacyPolicyData), SlideDirection.RIGHT
            )
            Navigation.Bets -> findNavController().navigateWithAnimation(ActionOnlyNavDirections(2131361936), SlideDirection.RIGHT)
            Navigation.BettingHistoryClosed -> findNavController().navigateWithAnimation(ActionOnlyNavDirections(2131361927), SlideDirection.RIGHT)
            Navigation.MyBettingHistory -> findNavController().navigateWithAnimation(ActionOnlyNavDirections(2131361929), SlideDirection.RIGHT)
            Navigation.MyBonus -> findNavController().navigateWithAnimation(ActionOnlyNavDirections(2131361938), SlideDirection.RIGHT)
            Navigation.HelpAndSupport -> findNavController().navigateWithAnimation(ActionOnlyNavDirections(2131361930), SlideDirection.RIGHT)
            Navigation.PersonalDetails -> findNavController().navigateWithAnimation(ActionOnlyNavDirections(2131361931), SlideDirection.RIGHT)
            // The withdrawal destination depends on the brand: classic and every other brand use
            // different actions.
            Navigation.Withdrawal -> {
                when (Brand.current) {
                    Brand.CLASSIC -> findNavController().navigateWithAnimation(ActionOnlyNavDirections(2131361937), SlideDirection.RIGHT)
                    else -> findNavController().navigateWithAnimation(ActionOnlyNavDirections(2131361932), SlideDirection.RIGHT)
                }
            }
            // When this fragment sits two levels inside the bottom sheet, the sheet's callback
            // runs and the sheet is dismissed even after state was saved. Logout starts in either
            // case.
            Navigation.Logout -> {
                (parentFragment?.parentFragment as? MainMenuBottomSheet)?.let { sheet ->
                    sheet.logoutCompleted?.invoke()
                    sheet.dismissAllowingStateLoss()
                }
                // A local copy of the view model is used for the launch, the error callback and
                // the logout call.
                val mainViewModel = viewModel
                // Any error thrown by logout goes to showErrorDialog.
                mainViewModel.launchWithCallbacks(
                    onError = mainViewModel::showErrorDialog
                ) {
                    mainViewModel.logout()
                }
            }
            // This fragment leaves the back stack first. The sheet is then shown on the activity's
            // manager, so it does not depend on this fragment staying attached.
            Navigation.VelveTecError -> {
                findNavController().popBackStackFrom(this, null)
                VelveTecLocationCheckFailedBottomSheet().show(
                    requireActivity().supportFragmentManager, "VelveTecLocationCheckFailedBottomSheet"
                )
            }
            // Plain action-only navigation, like the other id-based rows.
            Navigation.Promotions -> findNavController().navigateWithAnimation(ActionOnlyNavDirections(2131361928), SlideDirection.RIGHT)
            Navigation.ResponsibleGaming -> findNavController().navigateWithAnimation(ActionOnlyNavDirections(2131361926), SlideDirection.RIGHT)
            Navigation.W2gForm -> findNavController().navigateWithAnimation(ActionOnlyNavDirections(2131361920), SlideDirection.RIGHT)
            // With cool-off enabled the whole sheet is dismissed. Otherwise dismissOrPopBack
            // leaves this fragment only.
            Navigation.Close -> {
                if (user.isCoolOffEnabled) {
                    (parentFragment?.parentFragment as? MainMenuBottomSheet)?.dismissAllowingStateLoss()
                } else {
                    findNavController().dismissOrPopBack(this)
                }
            }
            is Navigation.ScreenAction -> {
                // The screen type's ordinal picks one of six web pages from config, and any
                // ordinal above 5 throws.
                val screenData = when (navigation.type.ordinal) {
                    0 -> config.backData
                    1 -> config.closeData
                    2 -> config.copyData
                    3 -> config.refreshData
                    4 -> config.nullIconData
                    5 -> config.shareData
                    else -> throw NoWhenBranchMatchedException()
                }
                // Every screen type opens in the same internal web view.
                findNavController().navigateWithAnimation(
                    MainMenuMainFragmentDirections.actionToInternalWebView(screenData), SlideDirection.RIGHT
                )
            }
            // Action-only, with no arguments.
            Navigation.PersonalData -> findNavController().navigateWithAnimation(ActionOnlyNavDirections(2131361921), SlideDirection.RIGHT)
            Navigation.LiveChat -> {
                // Without a configured chat page the messaging screen is opened instead.
                if (config.sportsData.url.length > 0) {
                    // The chat uses its own generated directions, not the internal web view.
                    findNavController().navigateWithAnimation(
                        MainMenuChatDirections.actionToChatWebView(config.sportsData), SlideDirection.RIGHT
                    )
                } else {
                    // Opened through the shared MessagingManager instance with this fragment's
                    // context.
                    MessagingManager.instance.messaging.showMessaging(requireContext())
                }
            }
            // Summary and history use separate actions.
            Navigation.TransactionSummary -> findNavController().navigateWithAnimation(ActionOnlyNavDirections(2131361934), SlideDirection.RIGHT)
            Navigation.TransactionHistory -> findNavController().navigateWithAnimation(ActionOnlyNavDirections(2131361933), SlideDirection.RIGHT)
            // The web pages of the menu, as the signed-out menu opens them.
            Navigation.ContactUsWebView -> findNavController().navigateWithAnimation(
                MainMenuMainFragmentDirections.actionToInternalWebView(config.helpData), SlideDirection.RIGHT
            )
            // Opens config.settingsData, not helpData, which ContactUsWebView uses.
            Navigation.HelpAndSupportWebView -> findNavController().navigateWithAnimation(
                MainMenuMainFragmentDirections.actionToInternalWebView(config.settingsData), SlideDirection.RIGHT
            )
            // The play limits row: as in account settings, the brand at ordinal 2 has its own play limits screen.
            Navigation.SyriNo -> findNavController().navigateWithAnimation(
                ActionOnlyNavDirections(if (Brand.current().ordinal == 2) R.id.to_syri_no else R.id.to_play_limits), SlideDirection.RIGHT
            )
            // These targets are named by generated R.id constants instead of raw numbers.
            Navigation.TaxInformation -> findNavController().navigateWithAnimation(ActionOnlyNavDirections(R.id.action_main_menu_to_tax_information), SlideDirection.RIGHT)
            // Action-only navigation to the contact screen.
            Navigation.ContactUs -> findNavController().navigateWithAnimation(ActionOnlyNavDirections(R.id.action_main_menu_to_contact_us), SlideDirection.RIGHT)
            // Action-only navigation to the upload screen.
            Navigation.UploadDocuments -> findNavController().navigateWithAnimation(ActionOnlyNavDirections(R.id.action_main_menu_to_upload_documents), SlideDirection.RIGHT)
            // Their screens are not in the menu's graph.
            else -> Unit
        }
    }
}
