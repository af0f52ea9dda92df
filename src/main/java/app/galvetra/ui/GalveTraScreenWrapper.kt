/*
 * Composable entry point for the fragment. Inside the app theme, it observes the view model's
 * items and loading flag as state and passes them, with two callbacks, to the list composable.
 */
package app.galvetra.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import app.ui.style.AppTheme
import com.pelvevan.app.screens.mainmenu.main.bonus.galvetra.GalveTraComposables
import com.pelvevan.app.screens.mainmenu.main.bonus.galvetra.GalveTraFragment

class GalveTraScreenWrapper(
	private val fragment: GalveTraFragment,
) {

	@Composable
	operator fun invoke() {
		AppTheme.Theme {
			val items by fragment.viewModel.items.observeAsState(listOf())
			val isLoading by fragment.viewModel.isLoading.observeAsState(true)
			// Keying remember on the view model keeps the same function references across
			// recompositions until the view model instance changes.
			val onAction = remember(fragment.viewModel) { fragment.viewModel::onAction }
			val onLastVisibleItemPositionChanged = remember(fragment.viewModel) { fragment.viewModel::lastVisibleItemPositionChanged }

			GalveTraComposables.GalveTraList(items, isLoading, onAction, onLastVisibleItemPositionChanged, null)
		}
	}
}
