/*
 * Hosts the promotions Compose screen and passes itself in as the PromotionsCallbacks it
 * implements, so user actions come back here. Refresh re-runs the view model's fetch, an action
 * runs LoadPromotionCoroutine with progress and error-dialog hooks, and opening a promotion raises
 * a navigation event carrying its slug. observeViewModel turns that event into a slide-right move
 * to the details destination.
 */
package com.pelvevan.app.screens.mainmenu.main.promotions

import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.base.launchWithCallbacks
import app.navigation3.SlideDirection
import app.navigation3.navOptions
import app.promotions.LoadPromotionCoroutine
import app.promotions.PromotionsCallbacks
import app.promotions.PromotionsScreenContent
import app.promotions.ToDetailsDirection
import app.ui2.observeInFragment
import com.pelvevan.app.databinding.FragmentMainMenuPromotionsBinding
import com.pelvevan.app.screens.mainmenu.main.promotions.PromotionsViewModel.Navigation.NavigateToPromotion
import org.koin.androidx.viewmodel.ext.android.viewModel
import promotion.leaderboard.Promotion

class PromotionsFragment :
    BaseFragment<PromotionsViewModel, FragmentMainMenuPromotionsBinding>(FragmentMainMenuPromotionsBinding::inflate),
    PromotionsCallbacks {

    override fun onRefresh() {
        viewModel.fetchPromotions()
    }

    override fun onActionSelected(
        index: Int,
        segment: String
    ) {
        // The view model's global progress toggle and error dialog are passed as the callbacks
        // that surround the load coroutine for the chosen index and segment.
        viewModel.launchWithCallbacks(
            viewModel::setGlobalProgressVisibility,
            viewModel::showErrorDialog,
            action = { LoadPromotionCoroutine(viewModel, index, segment)() }
        )
    }

    override fun onPromotionOpened(promotion: Promotion) {
        // Navigation is sent through the view model's event rather than done here, so only the
        // observer in observeViewModel calls the nav controller.
        viewModel.navigation.setValue(NavigateToPromotion(promotion.slug))
    }

    override fun observeViewModel() {
        super.observeViewModel()

        observeInFragment(this, viewModel.navigation) {
            // Navigation has one subclass, so this branch handles every event that arrives.
            when (it) {
                is NavigateToPromotion -> {
                    findNavController()
                        .navigate(
                            ToDetailsDirection(it.slug),
                            navOptions(SlideDirection.RIGHT)
                        )
                }
            }
        }
    }

    override fun initViews() {
        binding.composeView.setContent {
            // The fragment is passed so the composable can call back into onRefresh,
            // onActionSelected and onPromotionOpened.
            PromotionsScreenContent(fragment = this@PromotionsFragment)()
        }
    }

    override val viewModel: PromotionsViewModel by viewModel()
}
