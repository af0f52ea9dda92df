/*
 * Shows a bottom-sheet dialog that hosts its own navigation graph and closes in response to events
 * from its view model. The close and back buttons post Dismiss or Back into the view model's event
 * stream through debounced listeners. observeViewModel watches the same stream and either
 * dismisses at once or walks back through the nested stack first.
 */
package app.actions2

import app.base.BindingDialogFragment
import app.base.Refreshable
import app.clicks.debounceClicks as clickDebounce
import app.ui.binding.BottomSheetCustomMenuBinding
import app.ui2.observeInFragment
import com.pelvevan.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomMenuBottomSheetFragment : BindingDialogFragment<CustomMenuBottomSheetViewModel, BottomSheetCustomMenuBinding>(BottomSheetCustomMenuBinding::inflate) {
    override fun getNavHostId(): Int = R.id.custom_menu_container

    override fun getGraphId(): Int = R.navigation.navigation_database

    /**
     * The JVM getter is renamed because the default getViewModel name would clash with the
     * overridden getViewModel() method.
     */
    @get:JvmName("getSheetViewModel")
    val viewModel by viewModel<CustomMenuBottomSheetViewModel>()

    override fun getViewModel(): CustomMenuBottomSheetViewModel = viewModel

    override fun observeViewModel() {
        super.observeViewModel()

        // navigation is the same SingleLiveEvent instance as events, so values set by the click
        // listeners arrive here.
        observeInFragment(viewModel.navigation) {
            when (it) {
                CustomMenuBottomSheetViewModel.Navigation.Back -> dismissIfCancelable()
                CustomMenuBottomSheetViewModel.Navigation.Dismiss -> dismissAllowingStateLoss()
            }
        }
    }

    override fun setupViews() {
        with(getBinding()) {
            // Clicks closer together than 600 ms are dropped; type 0 makes the listener target
            // this fragment's view model.
            closeButtonImageView.clickDebounce(600L, CloseButtonClickListener(this@CustomMenuBottomSheetFragment, 0))

            customBackButton.clickDebounce(600L, BackButtonClickListener(this@CustomMenuBottomSheetFragment, 0))
        }
    }

    // Pops the nested navigation stack, or dismisses the sheet once that stack is empty.
    override fun dismissIfCancelable() {
        val navController = getNavHostFragment() ?: return
        val firstFragment = navController.childFragmentManager.fragments.firstOrNull()
        // A first child that is Refreshable and reports isReady() blocks the back step entirely,
        // so neither pop nor dismiss happens.
        if (firstFragment != null && firstFragment is Refreshable && firstFragment.isReady()) return
        // With zero back-stack entries the sheet closes; with one or more, a single entry is
        // popped and the sheet stays open.
        if (navController.childFragmentManager.backStackEntryCount == 0) {
            dismissAllowingStateLoss()
        } else {
            navController.navController.popBackStack()
        }
    }
}
