/*
 * Consumes each page result: an error goes to postError, and a success passes its items and the
 * all-pages-loaded flag to showPage.
 */
package app.galvetra.ui

import com.pelvevan.app.screens.mainmenu.main.bonus.galvetra.GalveTraItem
import com.pelvevan.app.screens.mainmenu.main.bonus.galvetra.GalveTraViewModel
import ga.PaginatedListProvider

class GalveTraStateCollector(
	private val viewModel: GalveTraViewModel,
) : suspend (PaginatedListProvider.PageResult<GalveTraItem>) -> Unit {
	override suspend fun invoke(value: PaginatedListProvider.PageResult<GalveTraItem>) {
		when (value) {
			is PaginatedListProvider.PageResult.ErrorResult -> viewModel.postError(
				value.throwable,
			)

			is PaginatedListProvider.PageResult.SuccessResult -> viewModel.showPage(
				value.items,
				value.allPagesLoaded,
			)
		}

		// These run after either branch, so every result, failed or successful, clears loading and
		// marks the screen initialized.
		viewModel.isLoading.value = false
		viewModel.isInitialized.value = true
	}
}
