/*
 * Shows game details in a dialog fragment with its own nested navigation graph and passes the
 * gameId argument on to that graph. Closing goes through the sheet's view model. The debounced
 * close button posts Dismiss, and dismissIfCancelable posts PopBack. handleNavigation, which
 * observeViewModel subscribes, turns those events into a back-stack pop or a dismissal.
 */
package app.gamedetails.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import app.base.BaseViewModel
import app.base.BindingDialogFragment
import app.casino.bindings.BottomSheetGameDetailsBinding
import app.util.ClickDebouncer
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import app.ui2.observeInFragment

class GameDetailsBottomSheet : BindingDialogFragment<GameDetailsBottomSheetViewModel, BottomSheetGameDetailsBinding>(BottomSheetGameDetailsBinding::inflate) {
	@OptIn(KoinInternalApi::class)
	val bottomSheetViewModel by lazy(LazyThreadSafetyMode.NONE) {
		resolveViewModel(
			GameDetailsBottomSheetViewModel::class,
			viewModelStore,
			extras = defaultViewModelCreationExtras,
			scope = getKoinScope(),
			parameters = null
		)
	}
	override fun getNavHostId(): Int = 2131362562
	override fun getGraphId(): Int = 2131820556
	override fun getStartDestinationId(): Int = 2131362560

	override fun getNavArguments(): Bundle =
		bundleOf(
			"gameId" to arguments?.getLong("gameId"),
		)

	override fun getViewModel(): GameDetailsBottomSheetViewModel = bottomSheetViewModel

	override fun observeViewModel() {
		super.observeViewModel()
		observeInFragment(this, bottomSheetViewModel.navigation, ::handleNavigation)
	}

	override fun setupViews() {
		// Kind 0 of GameDetailsClickHandler posts Dismiss, so the close button skips the nested
		// back stack.
		ClickDebouncer.setOnDebouncedClick(getBinding().closeButton, 600L, GameDetailsClickHandler(this, 0))
	}

	override fun dismissIfCancelable() {
		bottomSheetViewModel.navigation.value = GameDetailsBottomSheetViewModel.Navigation.PopBack
	}

	// PopBack pops the nested navigation stack and dismisses the sheet once that stack is empty
	private fun handleNavigation(navigation: GameDetailsBottomSheetViewModel.Navigation) {
		when (navigation) {
			GameDetailsBottomSheetViewModel.Navigation.PopBack -> {
				val navHostFragment = getNavHostFragment()
				// If there is no nav host yet, PopBack does nothing.
				if (navHostFragment != null) {
					if (navHostFragment.childFragmentManager.backStackEntryCount == 0) {
						dismissAllowingStateLoss()
					} else {
						navHostFragment.navController.popBackStack()
					}
				}
			}

			GameDetailsBottomSheetViewModel.Navigation.Dismiss -> dismissAllowingStateLoss()
		}
	}
}
