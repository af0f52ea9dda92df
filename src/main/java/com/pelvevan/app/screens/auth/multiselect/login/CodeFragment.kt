package com.pelvevan.app.screens.auth.multiselect.login

import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.base.BaseFragment
import codeflow.BackClickHandler
import codeflow.CloseClickHandler
import app.auth.login.CodeFragmentArgs
import app.auth.login.CodeFragmentClickHandler
import app.auth.login.ToAdditionalInfoAction
import app.auth.login.ToCreatePinAction
import app.auth.login.ToTermsAction
import app.auth.login.ToVerificationFlowAction
import com.pelvevan.app.R
import com.pelvevan.app.screens.auth.multiselect.login.LoginViewModel.State as Navigation
import com.pelvevan.app.screens.pin.PinViewState
import databinding.FragmentCodeBinding
import app.auth.bottomsheet.ArgsLazyProvider
import app.ui2.getDrawableOrThrow
import extensions.observeLiveData
import navigation.SlideAnimationBuilder
import app.navigation3.SlideDirection
import navigation.dismissDialogFragment
import navigation.slideNavOptions
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.debounce

class CodeFragment : BaseFragment<LoginViewModel, FragmentCodeBinding>(FragmentCodeBinding::inflate) {

    val navArgs: CodeFragmentArgs by navArgs()

    /**
     * Koin creates the view model lazily on first access, passing ArgsLazyProvider(this, 1) as its
     * parameters.
     */
    override val viewModel: LoginViewModel by viewModel(parameters = ArgsLazyProvider(this, 1))

    override fun onResume() {
        super.onResume()
        // Touches the view model so it is created once the screen resumes
        viewModel
    }

    override fun initViews() {
        // Login and both verification modes hide the three page markers; registration and document
        // signing show all three.
        when (navArgs.flow) {
            FlowMode.Login -> {
                binding.firstPage.isVisible = false
                binding.secondPage.isVisible = false
                binding.thirdPage.isVisible = false

                binding.footerText.setLabel(R.string.title_did_not_receive_code)
            }

            FlowMode.Registration -> {
                binding.firstPage.isVisible = true
                binding.secondPage.isVisible = true
                binding.thirdPage.isVisible = true

                binding.firstPage.setImageDrawable(requireContext().getDrawableOrThrow(R.drawable.ic_persona))
                binding.thirdPage.setImageDrawable(requireContext().getDrawableOrThrow(R.drawable.ic_card))

                binding.footerText.setLabel(R.string.title_didnt_get_the_code)
            }

            FlowMode.SignDocuments -> {
                binding.firstPage.isVisible = true
                binding.secondPage.isVisible = true
                binding.thirdPage.isVisible = true

                // Same markers as registration, with the card and persona icons swapped between
                // the first and third slots.
                binding.firstPage.setImageDrawable(requireContext().getDrawableOrThrow(R.drawable.ic_card))
                binding.thirdPage.setImageDrawable(requireContext().getDrawableOrThrow(R.drawable.ic_persona))
            }

            FlowMode.Reverification,
            FlowMode.Verification -> {
                binding.firstPage.isVisible = false
                binding.secondPage.isVisible = false
                binding.thirdPage.isVisible = false
            }
        }

        // Taps repeated within 600 ms of the last accepted one are dropped, so a double tap cannot
        // fire a handler twice.
        binding.backButton.debounce(600L, BackClickHandler(this, 0))
        binding.cancelButton.debounce(600L, CodeFragmentClickHandler(this))
        binding.closeButton.debounce(600L, CloseClickHandler(this, 0))
    }

    override fun observeViewModel() {
        super.observeViewModel()

        observeLiveData(this, viewModel.events, ::handleNavigation)

        observeLiveData(this, viewModel.code, ::setCode)

        observeLiveData(this, viewModel.loading, ::setText)
    }

    private fun handleNavigation(navigation: Navigation) {
        when (navigation) {
            Navigation.Close -> {
                // Close dismisses the whole dialog fragment instead of popping a single
                // destination.
                findNavController().dismissDialogFragment(this, null)
            }

            // These four events all leave this screen by popping one entry off the back stack.
            Navigation.Back,
            Navigation.Cancel,
            Navigation.Waiting,
            Navigation.Error -> {
                findNavController().popBackStack()
            }

            Navigation.Locked -> {
                findNavController().navigate(
                    ActionOnlyNavDirections(R.id.lockedFragment),
                    navOptions(SlideAnimationBuilder(SlideDirection.RIGHT, 0))
                )
            }

            is Navigation.Terms -> {
                findNavController().navigate(
                    ToTermsAction(navigation.mode),
                    navOptions(SlideAnimationBuilder(SlideDirection.RIGHT, 0))
                )
            }

            Navigation.AdditionalInfo -> {
                findNavController().navigate(
                    ToAdditionalInfoAction(navArgs.mode),
                    navOptions(SlideAnimationBuilder(SlideDirection.RIGHT, 0))
                )
            }

            is Navigation.Verification -> {
                // Unlike the other forward routes, this one passes no animation options.
                findNavController().navigate(ToVerificationFlowAction(navigation.registrationId))
            }

            Navigation.CreatePin -> {
                // Both pin routes use slideNavOptions tied to the login graph rather than
                // SlideAnimationBuilder.
                findNavController().navigate(
                    ToCreatePinAction(PinViewState.Create),
                    slideNavOptions(SlideDirection.RIGHT, R.id.loginNavGraph)
                )
            }

            Navigation.UpdatePin -> {
                findNavController().navigate(
                    ActionOnlyNavDirections(R.id.checkFragment),
                    slideNavOptions(SlideDirection.RIGHT, R.id.loginNavGraph)
                )
            }
        }
    }

    private fun setCode(code: String) {
        binding.titleText.setText(code)
    }

    /**
     * Subtitle depends on mode and loading state, e.g. ResendCodeMode shows "resending" while
     * loading and "resent" once done.
     */
    private fun setText(isLoading: Boolean) {
        val text = when (navArgs.mode) {
            CodeMode.ResendCodeMode -> {
                if (isLoading) {
                    R.string.title_resending_code
                } else {
                    R.string.title_resent_code
                }
            }

            CodeMode.NewCodeMode -> {
                if (isLoading) {
                    R.string.title_requesting_code
                } else {
                    R.string.title_requested_code
                }
            }
        }

        binding.subtitleText.setText(text.formatString())
    }
}
