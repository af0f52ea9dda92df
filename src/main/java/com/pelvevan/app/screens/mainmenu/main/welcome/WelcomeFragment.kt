/*
 * Builds the welcome screen and turns taps into navigation. initViews styles the header and wires
 * the deposit button and limits link. Each tap only posts an event to the view model's navigation;
 * the navigation itself happens in the observer in observeViewModel. The footer greeting is
 * rebuilt whenever userName changes, using the new-user or returning-user text chosen by the view
 * model's registration flag.
 */
package com.pelvevan.app.screens.mainmenu.main.welcome

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.clicks.debounceClicks as debounceClick
import com.pelvevan.app.R
import com.pelvevan.app.databinding.FragmentWelcomeUserBinding
import nav.navOptions
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui2.buildSpannable
import app.ui2.observeInFragment
import app.welcome.SpannableTextStyler
import app.welcome.WelcomeFragmentArgs

class WelcomeFragment : BaseFragment<WelcomeViewModel, FragmentWelcomeUserBinding>(BindingInflater) {


    /**
     * Both delegates are lazy, so navArgs is read when the view model is first used, not at
     * declaration order. isNew becomes the view model's isRegistrationFlow through Koin
     * parameters.
     */
    override val viewModel: WelcomeViewModel by viewModel { parametersOf(navArgs.isNew) }
    val navArgs: WelcomeFragmentArgs by navArgs()

    override fun initViews() {
        // The link text and this fragment go to SpannableTextStyler, and buildSpannable uses it to
        // style the header text.
        val limitsLinkText = formatString(R.string.welcome_limits_link)
        val spannableHeader =
            formatString(R.string.welcome_limits_text).buildSpannable(
                SpannableTextStyler(
                    limitsLinkText,
                    this
                )
            )
        binding.apply {
            titleView.text = spannableHeader
            // Taps do not navigate directly. They set a one-shot event that the navigation
            // observer below turns into the actual navigate call.
            depositButton.debounceClick(600L) {
                viewModel.navigation.value = WelcomeViewModel.Navigation.Deposit
            }
            limitsLink.debounceClick(600L) {
                viewModel.navigation.value = WelcomeViewModel.Navigation.Limits
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A null user name is shown as an empty string in the greeting, so the footer is still set
        // before a name arrives.
        viewModel.userName.observeInFragment(this) {
            // isRegistrationFlow is a non-null Boolean, so else means false and shows the
            // returning-user greeting.
            when (viewModel.isRegistrationFlow) {
                true -> {
                    binding.footerView.text = formatString(R.string.welcome_new_user, it ?: "")
                }
                else -> {
                    binding.footerView.text = formatString(R.string.welcome_back_user, it ?: "")
                }
            }
        }
        viewModel.navigation.observeInFragment(this) {
            when (it) {
                is WelcomeViewModel.Navigation.Deposit -> {
                    // Every destination pops the back stack up to and including mainFragment, so
                    // back does not return here. Only the Deposit route also passes restoreState.
                    findNavController().navigate(
                        ActionOnlyNavDirections(R.id.depositFragment), navOptions(
                            popUpTo = R.id.mainFragment,
                            inclusive = true,
                            restoreState = true
                        )
                    )
                }

                WelcomeViewModel.Navigation.Limits ->
                    findNavController().navigate(
                        ActionOnlyNavDirections(R.id.limitsFragment), navOptions(
                            popUpTo = R.id.mainFragment,
                            inclusive = true,
                        )
                    )

                WelcomeViewModel.Navigation.SyriNo ->
                    findNavController().navigate(
                        ActionOnlyNavDirections(R.id.syriNoFragment), navOptions(
                            popUpTo = R.id.mainFragment,
                            inclusive = true,
                        )
                    )
            }
        }
    }

    /**
     * The singleton is passed to the BaseFragment constructor as the function that inflates this
     * screen's view binding.
     */
    private object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentWelcomeUserBinding {
        override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): FragmentWelcomeUserBinding =
            FragmentWelcomeUserBinding.inflate(inflater, parent, attachToParent)
    }
}
