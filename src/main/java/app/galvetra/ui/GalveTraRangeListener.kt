/*
 * Handles a fragment result that holds a DateRange under rangeKey. A missing or differently typed
 * value is ignored, and only a range that differs from the current one is stored before refresh
 * runs.
 */
package app.galvetra.ui

import android.os.Bundle
import com.pelvevan.app.screens.mainmenu.main.bonus.galvetra.GalveTraFragment
import com.pelvevan.domain.models.transactions.DateRange

class GalveTraRangeListener(
    private val fragment: GalveTraFragment,
) : (key: String, bundle: Bundle) -> Unit {
    override fun invoke(key: String, bundle: Bundle) {
        val range = bundle.get("rangeKey") as? DateRange
        range?.let {
            fragment.viewModel.dateRange.takeIf { liveData -> liveData.value != range }
                ?.let { liveData ->
                    liveData.value = range
                    fragment.viewModel.refresh()
                }
        }
    }
}
