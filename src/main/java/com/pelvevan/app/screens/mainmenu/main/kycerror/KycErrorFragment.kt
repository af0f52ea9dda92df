/*
 * Shows a KYC error screen with an alert icon, a title, a subtitle, an update-details button and a
 * close button. The buttons do not navigate directly: each one sets a Navigation value on the view
 * model's event, and observeViewModel passes that value to handleNavigation. Both routes forward
 * the login data and biometrics flag that this screen received as navigation arguments.
 */
package com.pelvevan.app.screens.mainmenu.main.kycerror

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.clicks.debounceClicks as onDebouncedClickListener
import com.pelvevan.app.R
import com.pelvevan.app.databinding.FragmentKycErrorBinding
import com.pelvevan.app.screens.mainmenu.main.kycerror.KycErrorViewModel.Navigation
import app.kyc.navigation.ActionKycErrorFragmentToPersonalDetailsFragment
import app.kyc.navigation.ActionKycErrorFragmentToResponsibleGamingDialogFragment
import app.kyc.navigation.KycErrorFragmentArgs
import app.navigation3.SlideDirection
import app.navigation3.navOptions
import app.navigation3.navOptions as slideNavOptions
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui2.getColor as getColorCompat
import app.ui2.observeInFragment
import app.ui2.setTintColor

class KycErrorFragment :
    BaseFragment<KycErrorViewModel, FragmentKycErrorBinding>(FragmentKycErrorBinding::inflate) {

    override val viewModel: KycErrorViewModel by viewModel()
    /**
     * These arguments are read lazily, so they are only resolved when handleNavigation builds the
     * next destination's action.
     */
    private val args: KycErrorFragmentArgs by navArgs()

    override fun observeViewModel() {
        super.observeViewModel()

        // Super runs first so the base class's observers are still registered before this screen
        // adds its navigation observer.
        observeInFragment(viewModel.navigation, ::handleNavigation)
    }

    private fun handleNavigation(navigation: Navigation) {
        when (navigation) {
            // Opens personal details with showNavigation set to true, sliding in from the right.
            Navigation.UpdateDetails -> findNavController().navigate(
                ActionKycErrorFragmentToPersonalDetailsFragment(
                    showNavigation = true,
                    loginData = args.loginData,
                    isBiometrics = args.isBiometrics
                ),
                slideNavOptions(animation = SlideDirection.RIGHT)
            )
            // Also forwards the type argument to the responsible gaming dialog, using navigation
            // options keyed to this fragment's destination id.
            Navigation.Close -> findNavController().navigate(
                ActionKycErrorFragmentToResponsibleGamingDialogFragment(
                    loginData = args.loginData,
                    isBiometrics = args.isBiometrics,
                    type = args.type
                ),
                navOptions(popUpToId = R.id.kycErrorFragment)
            )
        }
    }

    override fun initViews() {
        binding.apply {
            iconImageView.apply {
                setImageResource(R.drawable.ic_icons_alert_border)
                // This uses requireContext, so it only works while the fragment is attached.
                setTintColor(requireContext().getColorCompat(R.color.uber_red))
            }
            subtitleText.setText(formatString(R.string.kyc_error_subtitle))
            titleText.setText(formatString(R.string.kyc_error_text))
            actionButton.apply {
                setLabel(formatString(R.string.uber_button_update_details))
                // Both buttons use the same 600 ms window, and a click only sets the view model
                // event.
                onDebouncedClickListener(600L) {
                    viewModel.navigation.value = Navigation.UpdateDetails
                }
            }
            closeButton.onDebouncedClickListener(600L) {
                viewModel.navigation.value = Navigation.Close
            }
        }
    }
}
