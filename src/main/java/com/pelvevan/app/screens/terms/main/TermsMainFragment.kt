/*
 * Shows the terms screen, where a checkbox and a switch mirror each other and decide whether the
 * continue button is valid. The fragment builds its view model from the navigation arguments and
 * watches three of its values. It turns each Navigation event into a nav-controller move, an
 * activity switch or a dismissal. The close, back and terms buttons call onNavigation directly,
 * while system back goes through the view model's onClose, so both paths share one router.
 */
package com.pelvevan.app.screens.terms.main

import android.os.Bundle
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.base.BaseFragment
import app.clicks.debounceClicks as setDebouncedOnClickListener
import com.pelvevan.app.R
import com.pelvevan.app.common.views.TextButtonWithArrow
import com.pelvevan.app.databinding.FragmentTermsMainBinding
import com.pelvevan.app.screens.auth.responsiblegaming.ResponsibleGamingDialogType
import com.pelvevan.app.screens.lobby.LobbyActivity
import app.navigation5.NavigateToInternalWebView
import app.navigation5.TermsMainArgs
import app.navigation5.ToKycError
import app.navigation5.ToResponsibleGaming
import app.navigation5.ToSuggestBiometric
import app.ui2.observeInFragment
import app.ui2.setVisible
import extensions.withClickableLinks
import app.account.MainViewModel
import app.navigation.slideAnimation
import app.navigation3.SlideDirection as NavAnimation
import app.navigation3.dismissDialogFragment
import app.navigation3.dismissOrPopBack
import app.navigation3.navOptions as buildNavOptions
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.webview.WebViewDefaults
import app.withdrawal.TermsProgressAction

class TermsMainFragment :
    BaseFragment<TermsMainViewModel, FragmentTermsMainBinding>(FragmentTermsMainBinding::inflate) {

    /**
     * Supplies the mode and showBack that the view model factory lambda reads when the view model
     * is first accessed.
     */
    private val navArgs: TermsMainArgs by navArgs()

    /**
     * Order must match TermsFactory's reads: the mode first, then showBack.
     */
    override val viewModel: TermsMainViewModel by viewModel {
        parametersOf(navArgs.mode, navArgs.showBack)
    }

    /**
     * Shared with the host activity, and used here only to show the next pending dialog when a
     * Close event asks for it.
     */
    private val activityViewModel: MainViewModel by activityViewModels()

    /**
     * Its refreshData is the argument passed when opening the internal web view.
     */
    private val webViewSettings: WebViewDefaults by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is bound to this fragment's lifecycle, so system back goes through onClose
        // instead of popping the screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onClose()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        observeInFragment(viewModel.termsAccepted, ::onTermsAccepted)
        observeInFragment(viewModel.navigation, ::onNavigation)
        observeInFragment(viewModel.showBack, ::onShowBack)
    }

    /**
     * Called both for the view model's termsAccepted and by the checkbox listener, so the switch
     * and continue button follow whichever changed last. For example, ticking the checkbox turns
     * the switch on and marks continue valid.
     */
    private fun onTermsAccepted(accepted: Boolean) {
        binding.switchButton.setChecked(accepted)
        binding.continueButton.setValid(accepted)
    }

    private fun onNavigation(navigation: TermsMainViewModel.Navigation) {
        when (navigation) {
            is TermsMainViewModel.Navigation.Close -> {
                // When the flag is set, the next pending dialog is requested before this dialog is
                // dismissed; onClose sends false, so closing by system back skips it.
                if (navigation.useAlternativePopoverOrder) activityViewModel.showNextPendingDialog()
                findNavController().dismissDialogFragment(this, null)
            }
            TermsMainViewModel.Navigation.Dismiss -> {
                findNavController().dismissOrPopBack(this)
            }
            is TermsMainViewModel.Navigation.KycError -> {
                // KycError, ResponsibleGaming and SuggestBiometric all navigate with the same
                // popUpToId of the bottom menu, so a change to that target belongs in all three.
                findNavController().navigate(
                    ToKycError(
                        navigation.isMajor,
                        navigation.data,
                        navigation.isBiometric
                    ),
                    buildNavOptions(popUpToId = R.id.bottom_menu)
                )
            }
            is TermsMainViewModel.Navigation.ResponsibleGaming -> {
                findNavController().navigate(
                    ToResponsibleGaming(
                        navigation.data,
                        navigation.isBiometric,
                        ResponsibleGamingDialogType.DEFAULT
                    ),
                    buildNavOptions(popUpToId = R.id.bottom_menu)
                )
            }
            is TermsMainViewModel.Navigation.SuggestBiometric -> {
                findNavController().navigate(
                    ToSuggestBiometric(navigation.data),
                    buildNavOptions(popUpToId = R.id.bottom_menu)
                )
            }
            TermsMainViewModel.Navigation.OpenLobby -> {
                // Starts the lobby and then finishes this activity, so back from the lobby does
                // not return to this screen.
                requireActivity().apply {
                    startActivity(LobbyActivity.Launcher.createIntent(requireContext(), null))
                    finish()
                }
            }
            TermsMainViewModel.Navigation.OpenInternalWebView -> {
                val animation = NavAnimation.RIGHT
                findNavController().navigate(
                    NavigateToInternalWebView(webViewSettings.refreshData),
                    navOptions(slideAnimation(animation))
                )
            }
        }
    }

    private fun onShowBack(show: Boolean) {
        binding.backButton.setVisible(show)
    }

    override fun initViews() {
        binding.apply {
            // The checkbox holds the checked state, and its listener pushes that state to the
            // switch and the continue button.
            checkBox.setOnCheckedChangeListener { _, isChecked -> onTermsAccepted(isChecked) }

            // The switch never sets itself: a change request toggles the checkbox, whose listener
            // then updates the switch, which keeps the two in step.
            switchButton.onCheckedStateChangeRequest = { binding.checkBox.toggle() }
            continueButton.setDebouncedOnClickListener(600L) { TermsProgressAction(viewModel, 1)() }
            // All buttons share the same 600 ms debounce; close and back send Dismiss without
            // involving the view model.
            closeButton.setDebouncedOnClickListener(600L) {
                onNavigation(TermsMainViewModel.Navigation.Dismiss)
            }
            termsButton.setDebouncedOnClickListener(600L) {
                onNavigation(TermsMainViewModel.Navigation.OpenInternalWebView)
            }
            backButton.setDebouncedOnClickListener(600L) {
                onNavigation(TermsMainViewModel.Navigation.Dismiss)
            }

            // The link text is only applied when the button type is a plain MaterialTextView
            if (TextButtonWithArrow::class.simpleName == "MaterialTextView") {
                val view = termsButton as TextView
                val linkText = formatString(R.string.terms_link)
                // Only a click on the link whose text equals the terms_link string opens the web
                // view; other links do nothing.
                view.text = withClickableLinks(view.text.toString()) { clicked ->
                    if (clicked == linkText) onNavigation(TermsMainViewModel.Navigation.OpenInternalWebView)
                }
            }
        }
    }
}
