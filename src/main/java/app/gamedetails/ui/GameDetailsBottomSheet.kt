package app.gamedetails.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import app.base.BaseViewModel
import app.base.BindingDialogFragment
import app.casino.bindings.BottomSheetGameDetailsBinding
import app.clicks.ClickDebouncer
import app.di.FragmentScopeProvider
import app.di.ViewModelResolver
import app.ui2.observeInFragment

class GameDetailsBottomSheet : BindingDialogFragment<BottomSheetGameDetailsBinding>(BottomSheetGameDetailsBinding::inflate) {
	/**
	 * Resolved on first access without synchronization, so it must only be read from the main
	 * thread.
	 */
	val bottomSheetViewModel by lazy(LazyThreadSafetyMode.NONE) {
		ViewModelResolver.resolveViewModel(
			GameDetailsBottomSheetViewModel::class,
			viewModelStore,
			defaultViewModelCreationExtras,
			FragmentScopeProvider.getScope(this),
			null
		)
	}
	override val navHostId = 2131362562
	override val graphId = 2131820556
	override val startDestinationId = 2131362560

	override val navArguments: Bundle
		get() = bundleOf(
			"gameId" to arguments?.getLong("gameId"),
		)

	override fun getViewModel(): BaseViewModel = bottomSheetViewModel

	override fun observeViewModel() {
		super.observeViewModel()
		observeInFragment(this, bottomSheetViewModel.navigation, ::handleNavigation)
	}

	override fun setupViews() {
		// Clicks within 600 ms are collapsed, so the close button dismisses only once.
		ClickDebouncer.setOnDebouncedClick(binding.closeButton, 600L, GameDetailsClickHandler(this, 0))
	}

	/**
	 * Cancelling goes through PopBack, so nested screens unwind before the sheet is dismissed.
	 */
	override fun dismissIfCancelable() {
		bottomSheetViewModel.navigation.j(GameDetailsBottomSheetViewModel.Navigation.PopBack)
	}

	// PopBack pops the nested navigation stack and dismisses the sheet once that stack is empty
	private fun handleNavigation(navigation: GameDetailsBottomSheetViewModel.Navigation) {
		when (navigation) {
			GameDetailsBottomSheetViewModel.Navigation.PopBack -> {
				val navHostFragment = findNavHostFragment()
				// If no nav host is found, PopBack does nothing.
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
