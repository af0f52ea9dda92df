/*
 * Shows the choice of registration method. Each button click, debounced, goes to the view model
 * through initViews. The view model answers with one-shot Events, which observeViewModel routes to
 * handleNavigation. That method either dismisses this dialog or navigates with the shared default
 * nav options. Two of the routes pass FlowMode.Registration to their destination.
 */
package com.pelvevan.app.screens.auth.multiselect.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.util.ClickDebouncer
import com.pelvevan.app.R
import com.pelvevan.app.databinding.FragmentRegisterSelectionBinding
import com.pelvevan.app.screens.auth.multiselect.login.FlowMode
import app.auth.navigation.ToMsignatureAction
import app.auth.navigation.ToSmartidAction
import app.navigation3.navOptions as defaultNavOptions
import app.navigation3.dismissDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui2.observeInFragment as observeEvent
import com.pelvevan.app.screens.auth.multiselect.register.MultiSelectRegisterViewModel as RegisterSelectionViewModel

class RegisterSelectionFragment : BaseFragment<RegisterSelectionViewModel, FragmentRegisterSelectionBinding>(
    FragmentRegisterSelectionBinding::inflate
) {

    /**
     * Resolved lazily through Koin the first time it is read, so merely touching it forces
     * creation.
     */
    override val viewModel: RegisterSelectionViewModel by viewModel()

    override fun onResume() {
        super.onResume()
        // Makes sure the view model is resolved
        viewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each event the view model emits is handed to handleNavigation, with this fragment passed
        // as the observer's owner.
        observeEvent(this, viewModel.events, this::handleNavigation)
    }

    private fun handleNavigation(navigation: RegisterSelectionViewModel.Event) {
        when (navigation) {
            RegisterSelectionViewModel.Event.SubmitEvent -> {
                // Submitting closes this dialog instead of opening a new destination.
                findNavController().dismissDialogFragment(this, null)
            }
            RegisterSelectionViewModel.Event.SkipEvent -> {
                // Each of the remaining branches goes to a fixed destination with the same default
                // nav options.
                findNavController().navigate(
                    ActionOnlyNavDirections(R.id.uiMoreInfoFragment),
                    defaultNavOptions()
                )
            }
            RegisterSelectionViewModel.Event.NextEvent -> {
                findNavController().navigate(
                    ActionOnlyNavDirections(R.id.uiRegisterFragment),
                    defaultNavOptions()
                )
            }
            RegisterSelectionViewModel.Event.PreviousEvent -> {
                findNavController().navigate(
                    ToMsignatureAction(FlowMode.Registration),
                    defaultNavOptions()
                )
            }
            RegisterSelectionViewModel.Event.CancelEvent -> {
                findNavController().navigate(
                    ToSmartidAction(FlowMode.Registration),
                    defaultNavOptions()
                )
            }
        }
    }

    override fun initViews() = with(binding) {
        // Every button gets the same 600 ms window from ClickDebouncer, so a quick double tap
        // should not send two actions to the view model.
        ClickDebouncer.debounceClick(loginButton, 600L, { viewModel.onClearOptions() })
        ClickDebouncer.debounceClick(smartId, 600L, { viewModel.onSubmitRegistrationData() })
        ClickDebouncer.debounceClick(credentials, 600L, { viewModel.onCancelRegisterFlow() })
        ClickDebouncer.debounceClick(mSignature, 600L, { viewModel.onNextRegisterStep() })
        ClickDebouncer.debounceClick(closeButton, 600L) {
            viewModel.onPreviousRegisterStep()
            Unit
        }
        // initViews is an expression body over with(binding), so the block must end in Unit to
        // match the overridden return type.
        Unit
    }
}
