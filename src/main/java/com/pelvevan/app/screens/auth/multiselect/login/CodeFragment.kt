/*
 * Drives the code-entry screen of the auth flow. It sets up the header icons and the footer label
 * from the flow navigation argument, and it wires the back, submit and close buttons. It then
 * renders three LoginViewModel streams: navigation states become nav controller calls, the code
 * string fills the title, and the loading flag chooses the subtitle from the mode argument.
 */
package com.pelvevan.app.screens.auth.multiselect.login

import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.clicks.debounceClicks
import app.auth.login.CodeClickHandler
import app.auth.login.CodeFragmentArgs
import app.auth.login.CodeFragmentClickHandler
import app.auth.login.ToAdditionalInfoAction
import app.auth.login.ToCreatePinAction
import app.auth.login.ToTermsAction
import app.auth.login.ToVerificationFlowAction
import com.pelvevan.app.R
import com.pelvevan.app.screens.auth.multiselect.login.LoginViewModel.State as Navigation
import com.pelvevan.app.screens.pin.PinViewState
import app.ui.binding.BackCloseBinding
import app.auth.bottomsheet.ArgsLazyProvider
import app.ui2.getDrawableOrThrow
import app.ui2.observeInFragment
import app.navigation3.navOptions
import app.navigation3.SlideDirection
import app.navigation3.dismissDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder

class CodeFragment : BaseFragment<LoginViewModel, BackCloseBinding>(BackCloseBinding::inflate) {

    /**
     * Read lazily from the fragment arguments. Flow sets the icon layout, and mode sets the
     * subtitle and is also passed on to the additional-info screen.
     */
    val navArgs: CodeFragmentArgs by navArgs()

    override val viewModel: LoginViewModel by viewModel(parameters = { ArgsLazyProvider(this, 1).invoke() as ParametersHolder })

    override fun onResume() {
        super.onResume()
        // Touches the view model so it is created once the screen resumes
        viewModel
    }

    override fun initViews() {
        // The when covers every FlowMode, so adding a flow means adding a branch here.
        when (navArgs.flow) {
            FlowMode.Login -> {
                binding.iconOne.isVisible = false
                binding.iconTwo.isVisible = false
                binding.iconThree.isVisible = false

                binding.footerText.setLabel(R.string.title_did_not_receive_code)
            }

            // Persona goes first and card third; iconTwo is shown without a drawable set here, so
            // it keeps whatever the layout gives it.
            FlowMode.Registration -> {
                binding.iconOne.isVisible = true
                binding.iconTwo.isVisible = true
                binding.iconThree.isVisible = true

                binding.iconOne.setImageDrawable(requireContext().getDrawableOrThrow(R.drawable.ic_persona))
                binding.iconThree.setImageDrawable(requireContext().getDrawableOrThrow(R.drawable.ic_card))

                binding.footerText.setLabel(R.string.title_didnt_get_the_code)
            }

            // Same icons as Registration in reverse order, and no footer label is set in this
            // branch.
            FlowMode.SignDocuments -> {
                binding.iconOne.isVisible = true
                binding.iconTwo.isVisible = true
                binding.iconThree.isVisible = true

                binding.iconOne.setImageDrawable(requireContext().getDrawableOrThrow(R.drawable.ic_card))
                binding.iconThree.setImageDrawable(requireContext().getDrawableOrThrow(R.drawable.ic_persona))
            }

            // Both verification flows hide the icons and leave the footer label untouched.
            FlowMode.Reverification,
            FlowMode.Verification -> {
                binding.iconOne.isVisible = false
                binding.iconTwo.isVisible = false
                binding.iconThree.isVisible = false
            }
        }

        // All three buttons pass a 600 ms window to debounceClicks. Back calls the view model
        // directly, while submit and close hand this fragment to handler objects.
        binding.backButton.debounceClicks(600L) { viewModel.goBack() }
        binding.submitButton.debounceClicks(600L, CodeFragmentClickHandler(this))
        binding.closeButton.debounceClicks(600L, CodeClickHandler(this, 0))
    }

    override fun observeViewModel() {
        super.observeViewModel()

        observeInFragment(viewModel.events, ::handleNavigation)

        observeInFragment(viewModel.codeLiveData, ::setCode)

        observeInFragment(viewModel.loading2, ::setText)
    }

    /**
     * Back, Cancel, Waiting and Error all pop one back-stack entry. Close instead dismisses this
     * fragment through dismissDialogFragment.
     */
    private fun handleNavigation(navigation: Navigation) {
        when (navigation) {
            Navigation.Close -> {
                findNavController().dismissDialogFragment(this, null)
            }

            Navigation.Back,
            Navigation.Cancel,
            Navigation.Waiting,
            Navigation.Error -> {
                findNavController().popBackStack()
            }

            // Every forward screen slides in from the right, except Verification.
            Navigation.Locked -> {
                findNavController().navigate(
                    ActionOnlyNavDirections(R.id.lockedFragment),
                    navOptions(SlideDirection.RIGHT)
                )
            }

            is Navigation.Terms -> {
                findNavController().navigate(
                    ToTermsAction(navigation.mode),
                    navOptions(SlideDirection.RIGHT)
                )
            }

            // Unlike Terms, which carries its own mode in the state, AdditionalInfo takes its mode
            // from this fragment's nav args.
            Navigation.AdditionalInfo -> {
                findNavController().navigate(
                    ToAdditionalInfoAction(navArgs.mode),
                    navOptions(SlideDirection.RIGHT)
                )
            }

            is Navigation.Verification -> {
                // Uses default navigation options and passes the registration id carried by the
                // state.
                findNavController().navigate(ToVerificationFlowAction(navigation.registrationId))
            }

            // CreatePin and UpdatePin also give loginNavGraph to navOptions along with the slide
            // direction.
            Navigation.CreatePin -> {
                findNavController().navigate(
                    ToCreatePinAction(PinViewState.Create),
                    navOptions(SlideDirection.RIGHT, R.id.loginNavGraph)
                )
            }

            Navigation.UpdatePin -> {
                findNavController().navigate(
                    ActionOnlyNavDirections(R.id.checkFragment),
                    navOptions(SlideDirection.RIGHT, R.id.loginNavGraph)
                )
            }
        }
    }

    private fun setCode(code: String) {
        binding.titleText.setText(code)
    }

    /**
     * For example, ResendCodeMode with isLoading true shows title_resending_code, and once loading
     * turns false it shows title_resent_code.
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

        // The chosen string resource id goes through formatString before it reaches the subtitle.
        binding.subtitleText.setText(formatString(text))
    }
}
