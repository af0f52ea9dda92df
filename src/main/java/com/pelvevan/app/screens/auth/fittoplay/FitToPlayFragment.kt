/*
 * Shows a fit-to-play prompt with a logout button and an accept-and-login button, and turns the
 * view model's navigation events into screen changes. Button taps go to FitToPlayViewModel, which
 * does the work and posts a Navigation value. observeViewModel reacts to each value by opening the
 * terms screen, opening the biometric suggestion or dismissing this dialog. The login data from
 * the navigation arguments is handed through to the accept call.
 */
package com.pelvevan.app.screens.auth.fittoplay

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import com.pelvevan.app.R
import com.pelvevan.app.screens.auth.fittoplay.FitToPlayViewModel.Navigation
import com.pelvevan.featurecommon.databinding.FragmentCommonBinding
import app.ui2.observeInFragment
import app.navigation3.dismissDialogFragment
import app.navigation3.navOptions
import app.navigation5.ToSuggestBiometric
import auth2.ActionToTerms
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Displays the "Fit to Play" window
 */
class FitToPlayFragment : BaseFragment<FitToPlayViewModel, FragmentCommonBinding>(FragmentCommonBinding::inflate) {

    override val viewModel: FitToPlayViewModel by viewModel()

    /**
     * Read lazily from the navigation arguments; its loginData is passed on unchanged when the
     * user accepts.
     */
    private val args: FitToPlayFragmentArgs by navArgs()

    override fun initViews() {
        setupActionButtons(
            R.drawable.fit_to_play_icon,
            R.color.fit_to_play_icon_tint,
            R.string.fit_to_play_title,
            R.string.fit_to_play_text,
            R.string.logout,
            { viewModel.logout() },
            R.string.accept_and_login,
            { viewModel.performAcceptFitToPlay(args.loginData) }
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel) {
            // Terms opens the terms screen in the mode the view model chose, with this fragment's
            // destination id given as popUpToId in the nav options.
            navigationEvents.observeInFragment(fragment = this@FitToPlayFragment) { navigation ->
                when (navigation) {
                    is Navigation.Terms ->
                        findNavController().navigate(
                            directions = ActionToTerms(navigation.mode),
                            navOptions = navOptions(popUpToId = R.id.fitToPlayFragment)
                        )

                    // Done closes this fragment as a dialog instead of navigating to another
                    // destination.
                    Navigation.Done -> findNavController().dismissDialogFragment(this@FitToPlayFragment)

                    is Navigation.SuggestFingerprint ->
                        findNavController().navigate(
                            directions = ToSuggestBiometric(
                                loginData = navigation.loginData
                            ),
                            navOptions = navOptions()
                        )
                }
            }
        }
    }
}
