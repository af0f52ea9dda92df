/*
 * Click lambda keyed by kind. Kind 0 asks a GameDetailsFragment's view model to check pending
 * navigation, and any other kind runs a FiltersPickerField's click action.
 */
package app.gamedetails.ui

import android.view.View
import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsFragment
import com.pelvevan.casino.ui.view.picker.FiltersPickerField

class GameDetailsTapListener(
	private val target: Any,
	private val kind: Int,
) : (Any?) -> Any {
	override fun invoke(arg: Any?): Any {
		val view = arg as View
		when (kind) {
			0 -> {
				val fragment = target as GameDetailsFragment
				// A null loading value counts as loading, and either state calls
				// checkPendingNavigation.
				if (fragment.viewModel.isLoading.value ?: true) {
					fragment.viewModel.checkPendingNavigation()
				} else {
					fragment.viewModel.checkPendingNavigation()
				}
			}

			else -> (target as FiltersPickerField).onClickAction.invoke()
		}
		return Unit
	}
}
