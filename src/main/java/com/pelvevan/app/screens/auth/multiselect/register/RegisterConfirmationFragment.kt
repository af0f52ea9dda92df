/*
 * Shows the registration details for confirmation before the code step. The binding comes from
 * RegisterConfirmationBindingInflater and the view model is resolved lazily from the fragment's
 * scope. observeViewModel wires the personal data to RegisterConfirmationDataBinder and the events
 * to NavigationHandler, and initViews fills the email and attaches debounced handlers to the three
 * buttons.
 */
package com.pelvevan.app.screens.auth.multiselect.register

import android.view.View
import app.base.BaseFragment
import com.pelvevan.app.databinding.FragmentRegisterConfirmationBinding
import app.account3.AccountSettingsConfig
import confirmation.ClickHandler
import app.auth.navigation.JobDetailsHandler
import app.auth.navigation.RegisterConfirmationFragmentArgs
import debounce.setDebouncedClickListener
import di.FragmentScopeProvider
import app.ui2.observeInFragment
import handlers.VoidClickHandler
import androidx.navigation.NavArgsLazy
import app.coroutines.deposit.DepositRegisterAction
import viewmodel.ViewModelResolver
import kotlin.LazyThreadSafetyMode

class RegisterConfirmationFragment : BaseFragment<RegisterConfirmationViewModel, FragmentRegisterConfirmationBinding>(
    bindingInflater = RegisterConfirmationBindingInflater(),
) {

    /**
     * Arguments are parsed on the first read of value, which NavigationHandler does on completion;
     * missing arguments raise IllegalStateException.
     */
    val args: NavArgsLazy<RegisterConfirmationFragmentArgs> =
        NavArgsLazy(RegisterConfirmationFragmentArgs::class) {
            arguments ?: throw IllegalStateException("Fragment $this has null arguments")
        }

    val tracker: AccountSettingsConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        FragmentScopeProvider.getScope(this).get(AccountSettingsConfig::class, null, null)
    }

    private val registerAction = DepositRegisterAction(this, 1)

    /**
     * LazyThreadSafetyMode.NONE assumes first access happens on one thread; registerAction is
     * handed to the resolver as its last argument.
     */
    override val viewModel: RegisterConfirmationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelResolver.resolve(
            RegisterConfirmationViewModel::class,
            viewModelStore,
            defaultViewModelCreationExtras,
            FragmentScopeProvider.getScope(this),
            registerAction,
        )
    }

    override fun onResume() {
        super.onResume()
        // Makes sure the view model has been created.
        viewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeInFragment(this, viewModel.personalData, RegisterConfirmationDataBinder(this))
        observeInFragment(this, viewModel.events, NavigationHandler(this))
    }

    override fun initViews() {
        // Resolves the injected config.
        tracker
        // INVISIBLE hides the back button yet keeps its space in the layout; its listener is still
        // set below.
        binding.backButton.visibility = View.INVISIBLE
        val emailText = viewModel.email.value
        // A null email leaves the layout's own text in place.
        if (emailText != null) {
            binding.secondText.text = emailText
        }
        // All three buttons share the same debounce interval of 600.
        binding.backButton.setDebouncedClickListener(600L, VoidClickHandler(this, 1))
        binding.closeButton.setDebouncedClickListener(600L, ClickHandler(this, 0))
        binding.continueButton.setDebouncedClickListener(600L, JobDetailsHandler(this, 0))
    }
}
