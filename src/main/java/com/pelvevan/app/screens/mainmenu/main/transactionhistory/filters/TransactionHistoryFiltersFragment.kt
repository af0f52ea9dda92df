package com.pelvevan.app.screens.mainmenu.main.transactionhistory.filters

import app.base.BaseFragment
import clicks.onClick
import com.pelvevan.app.databinding.FragmentTransactionHistoryFiltersBinding
import app.menu.transactionhistory.ApplyFiltersClick
import app.menu.transactionhistory.FragmentLambda
import app.menu.transactionhistory.ToggleFilterCallback
import filtercallbacks.ViewModelParameters
import app.ui2.observeInFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Edits the deposit and withdraw filters and hands them back as a fragment result on confirm.
 */
class TransactionHistoryFiltersFragment :
    BaseFragment<TransactionHistoryFiltersViewModel, FragmentTransactionHistoryFiltersBinding>(
        InflateReference
    ) {
    override val viewModel: TransactionHistoryFiltersViewModel by viewModel(parameters = ViewModelParameters(this, 0))

    override fun observeViewModel() {
        super.observeViewModel()
        // Filter changes re-sync both switches, and navigation events deliver the result and leave
        // this screen.
        observeInFragment(viewModel.filters, OnFilterReference(this))
        observeInFragment(viewModel.navigation, OnNavigationReference(this))
    }

    override fun initViews() {
        binding.confirmButton.onClick(600L, ApplyFiltersClick(this))
        binding.firstSwitch.setOnChecked(FragmentLambda(this, 0))
        binding.secondSwitch.setOnChecked(ToggleFilterCallback(this))
    }
}
