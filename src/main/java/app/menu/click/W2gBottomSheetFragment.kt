/*
 * Shows a bottom-sheet dialog that hosts the nav_w2g graph in its iconFrame view and passes its
 * own arguments to that graph. Dismissal goes through the view model. dismissIfCancelable sends a
 * Dismiss event, and the observer registered in observeViewModel handles it by dismissing the
 * sheet. Taps on the icon image are handled by a MenuClickListener given this fragment.
 */
package app.menu.click

import android.os.Bundle
import app.R
import app.base.BaseViewModel
import app.base.BindingDialogFragment
import app.databinding.BottomSheetW2gBinding
import app.ui2.observeInFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class W2gBottomSheetFragment : BindingDialogFragment<BaseViewModel, BottomSheetW2gBinding>(BottomSheetW2gBinding::inflate) {

    override fun getNavHostId(): Int? = R.id.iconFrame

    override fun getGraphId(): Int? = R.navigation.nav_w2g

    private val viewModel: W2gBottomSheetViewModel by viewModel()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun observeViewModel() {
        // The base observers stay registered before the navigation observer is added.
        super.observeViewModel()
        observeInFragment(viewModel.navigationEvents, ::onNavigation)
    }

    override fun setupViews() {
        getBinding().iconImage.setOnClickListener(MenuClickListener(this))
    }

    private fun onNavigation(navigation: W2gBottomSheetViewModel.Navigation) = when (navigation) {
        // Allowing state loss lets the dismissal go through even after the fragment's state has
        // been saved.
        W2gBottomSheetViewModel.Navigation.Dismiss -> dismissAllowingStateLoss()
    }

    override fun dismissIfCancelable() {
        viewModel.navigationEvents.send(W2gBottomSheetViewModel.Navigation.Dismiss)
    }

    /**
     * requireArguments throws if the fragment was created without arguments.
     */
    override fun getNavArguments(): Bundle = requireArguments()
}
