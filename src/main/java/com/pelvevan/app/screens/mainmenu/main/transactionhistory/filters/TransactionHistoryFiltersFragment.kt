/*
 * Screen for choosing transaction filters. Koin creates its ViewModel, with parameters built from
 * the navigation arguments. Filter changes in the ViewModel set the switches, and Confirm events
 * send the result back.
 */
package com.pelvevan.app.screens.mainmenu.main.transactionhistory.filters

import app.base.BaseFragment
import app.clicks.debounceClicks as onClick
import com.pelvevan.app.databinding.FragmentTransactionHistoryFiltersBinding
import app.menu.transactionhistory.ApplyFiltersClick
import app.menu.transactionhistory.FragmentLambda
import app.menu.transactionhistory.ToggleFilterCallback
import app.menu.transactionhistory.NavArgsLazyInitializer
import org.koin.core.parameter.ParametersHolder
import app.ui2.observeInFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransactionHistoryFiltersFragment :
    BaseFragment<TransactionHistoryFiltersViewModel, FragmentTransactionHistoryFiltersBinding>(
        InflateReference
    ) {
    /**
     * The parameters are built only when viewModel is first accessed, so the navigation arguments
     * must already be there.
     */
    override val viewModel: TransactionHistoryFiltersViewModel by viewModel(parameters = { NavArgsLazyInitializer(this, 0)() as ParametersHolder })

    override fun observeViewModel() {
        // Calls the base class first so that its observers are registered as well.
        super.observeViewModel()
        observeInFragment(viewModel.filters, OnFilterReference(this))
        observeInFragment(viewModel.navigation, OnNavigationReference(this))
    }

    override fun initViews() {
        // Confirm taps go through the debounce helper with a value of 600, so rapid repeat taps
        // are limited.
        binding.confirmButton.onClick(600L, ApplyFiltersClick(this))
        binding.firstSwitch.onChecked = FragmentLambda(this, 0)::invoke
        binding.secondSwitch.onChecked = ToggleFilterCallback(this)
    }
}
