/*
 * Hosts the promotion details screen. Koin supplies the view model, with parameters built from
 * this fragment, and a Compose view draws the content. The fragment watches two view-model
 * streams: errors open an error dialog, and a Back navigation event dismisses the fragment.
 */
package com.pelvevan.app.screens.mainmenu.main.promotions.details

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.base.BaseViewModel
import com.pelvevan.app.databinding.FragmentMainMenuPromotionDetailsBinding
import app.navigation3.dismissDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.promotions.details.ClickHandler
import app.promotions.details.PromotionDetailsFragmentArgs
import app.promotions.details.PromotionDetailsLazyAction
import app.promotions.details.PromotionDetailsStateLookup
import app.promotions.details.ThemedPromotionDetails
import org.koin.core.parameter.ParametersHolder
import app.ui2.observeInFragment

class PromotionDetailsFragment : BaseFragment<PromotionDetailsViewModel, FragmentMainMenuPromotionDetailsBinding>(FragmentMainMenuPromotionDetailsBinding::inflate) {

    /**
     * Koin builds the view model on first access and passes it the parameters made from this
     * fragment.
     */
    override val viewModel by viewModel<PromotionDetailsViewModel>(parameters = PromotionDetailsStateLookup(this) as () -> ParametersHolder)

    internal val args by navArgs<PromotionDetailsFragmentArgs>()

    fun provideViewModel(): BaseViewModel = viewModel

    override fun observeViewModel() {
        // The base class registers its observers first, and the two subscriptions below add
        // handling for this screen.
        super.observeViewModel()
        observeInFragment(viewModel.errors, ::onInitError)
        observeInFragment(viewModel.navigation, ::onNavigation)
    }

    override fun initViews() = with(binding) {
        composeView.setContent { ThemedPromotionDetails(this@PromotionDetailsFragment)() }
    }

    private fun onInitError(e: Throwable) {
        // The error dialog gets an action and a click handler, both built from this fragment.
        showErrorDialog2(e, PromotionDetailsLazyAction(this) as () -> Unit, ClickHandler(this, 0))
    }

    private fun onNavigation(navigation: PromotionDetailsViewModel.Navigation) {
        when (navigation) {
            // Back is the only Navigation case handled here. It dismisses this fragment through
            // the nav controller and passes null.
            PromotionDetailsViewModel.Navigation.Back -> findNavController().dismissDialogFragment(this, null)
        }
    }

}
