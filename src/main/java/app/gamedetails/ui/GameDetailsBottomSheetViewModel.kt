/*
 * Holds the sheet's navigation events in a SingleLiveEvent. Dismiss closes the sheet, and PopBack
 * steps back through the nested graph first.
 */
package app.gamedetails.ui

import app.base.BaseViewModel
import app.livedata.SingleLiveEvent

class GameDetailsBottomSheetViewModel : BaseViewModel() {
	val navigation = SingleLiveEvent<Navigation>()

	sealed class Navigation {
		object Dismiss : Navigation()

		object PopBack : Navigation()
	}
}
