/*
 * Opens the fragment's date picker with the pair's first and second dates in that order, using
 * ReloadAction(fragment, 2) as the picker's action.
 */
package mainmenu.personaldata

import app.ui.lambdas.ReloadAction
import app.ui2.showDatePicker
import com.pelvevan.app.screens.mainmenu.main.personaldata.PersonalDataFragment
import java.time.ZonedDateTime

class DateRangeHandler(private val fragment: PersonalDataFragment) : (Pair<ZonedDateTime, ZonedDateTime>) -> Unit {
    override fun invoke(p1: Pair<ZonedDateTime, ZonedDateTime>) {
        fragment.showDatePicker(p1.first, p1.second, ReloadAction(fragment, 2))
    }
}
