/*
 * Shows the verification type choices and turns the view model's navigation events into screen
 * changes. The view model is built from the registrationId in the navigation arguments.
 * observeViewModel routes each posted Navigation to handleNavigation: Close dismisses this dialog,
 * ShowPin opens the code screen, and ShowWeb either opens the web view or first asks for the
 * missing permissions. onAfterInit reads the current navigation value again, so a ShowWeb that is
 * still held is followed once more after the screen is set up.
 */
package com.pelvevan.app.screens.auth.verify

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.accountsettings.actions.ThreeWayCallback
import app.accountsettings.actions.TwoWayCallback
import app.base.BaseFragment
import app.navigation3.dismissDialogFragment
import app.syrino.AccountSettingsAuthClickHandler
import app.syrino.AccountSettingsVerifyClickHandler
import app.ui2.observeInFragment
import app.click.setDebouncedClickListener as setSafeClickListener
import com.pelvevan.app.databinding.FragmentVerificationTypeSelectionBinding
import com.pelvevan.app.screens.auth.verify.VerificationTypeSelectionViewModel.Navigation
import com.pelvevan.app.screens.auth.verify.webview.VerificationWebViewData
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import verification.ToCodeAction
import verification.ToWebViewAction
import verification.VerificationTypeSelectionArgs

class VerificationTypeSelectionFragment :
    BaseFragment<VerificationTypeSelectionViewModel, FragmentVerificationTypeSelectionBinding>(
        FragmentVerificationTypeSelectionBinding::inflate
    ) {

    val navArgsLazy = navArgs<VerificationTypeSelectionArgs>()

    /**
     * Reading navArgsLazy.value inside the parameter block means the arguments must be available
     * when the view model is first touched, which is why this happens no earlier than onResume or
     * observeViewModel.
     */
    override val viewModel: VerificationTypeSelectionViewModel by viewModel { parametersOf(navArgsLazy.value.registrationId) }

    override fun onResume() {
        super.onResume()
        // Touches the lazy view model so that it is created.
        viewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Every value posted to the navigation event arrives in handleNavigation while this
        // fragment's lifecycle allows observation.
        observeInFragment(viewModel.navigation, ::handleNavigation)
    }

    private fun handleNavigation(navigation: Navigation) {
        when (navigation) {
            Navigation.Close -> findNavController().dismissDialogFragment(this, null)
            is Navigation.ShowPin -> findNavController().navigate(
                ToCodeAction(
                    navigation.codeMode,
                    navigation.flow,
                    navigation.data,
                    navigation.pin,
                    navigation.token,
                )
            )

            is Navigation.ShowWeb -> {
                // An empty list means the camera permission is already granted, so the web view
                // opens with the redirect URL and the registration id. Otherwise only the
                // permission request is made here, and no navigation happens in this branch.
                if (navigation.neededPermissions.isEmpty()) {
                    findNavController().navigate(ToWebViewAction(VerificationWebViewData(navigation.redirectUrl, navigation.registrationId)))
                } else {
                    askPermissions(navigation.neededPermissions.toTypedArray())
                }
            }
        }
    }

    /**
     * Each choice and the close button ignore repeated taps within 600 ms. Each handler gets this
     * fragment and a numeric argument; the same value 2 goes to both mSignatureVerificationType
     * and closeButton, through different handler classes.
     */
    override fun initViews() {
        binding.run {
            automatedVerificationType.setSafeClickListener(
                600L,
                TwoWayCallback(this@VerificationTypeSelectionFragment, 1)
            )
            smartIDVerificationType.setSafeClickListener(
                600L,
                AccountSettingsAuthClickHandler(this@VerificationTypeSelectionFragment, 3)
            )
            mSignatureVerificationType.setSafeClickListener(
                600L,
                ThreeWayCallback(this@VerificationTypeSelectionFragment, 2)
            )
            closeButton.setSafeClickListener(
                600L,
                AccountSettingsVerifyClickHandler(this@VerificationTypeSelectionFragment, 2)
            )
        }
    }

    override fun onAfterInit() {
        // Reopens the web verification if it is still the pending navigation.
        val navigation = viewModel.navigation.value
        // Unlike handleNavigation, this path opens the web view without looking at
        // neededPermissions.
        if (navigation is Navigation.ShowWeb) {
            findNavController().navigate(
                ToWebViewAction(
                    VerificationWebViewData(
                        url = navigation.redirectUrl,
                        registrationId = navigation.registrationId,
                    )
                )
            )
        }
    }
}
