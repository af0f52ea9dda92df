/*
 * Submits address items to the fragment's adapter, skipping this when there is no adapter. It then
 * posts a scroll-to-end on the content view, which runs later on the UI thread in either case.
 */
package mainmenu.personaldata

import app.addressform.PersonalDataAdapter
import com.pelvevan.app.screens.mainmenu.main.personaldata.PersonalDataFragment

class ListSubmitHandler(private val fragment: PersonalDataFragment) : (List<PersonalDataAdapter.AddressListItem>) -> Unit {
    override fun invoke(p1: List<PersonalDataAdapter.AddressListItem>) {
        fragment.adapter?.submitList(p1)
        fragment.binding.scrollContent.post(ScrollToEndAction(fragment))
    }
}
