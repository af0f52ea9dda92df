/*
 * Function-style click listener that passes its fixed suggestion item to the navigation callback,
 * ignoring the view.
 */
package app.addressform

import android.view.View

class ItemClickListener(
    private val callback: PersonalDataAdapter.Navigation,
    private val item: PersonalDataAdapter.AddressListItem.AddressSuggestionItem,
) : (View) -> Unit {
    override fun invoke(v: View) {
        callback.onItemClick(item)
    }
}
