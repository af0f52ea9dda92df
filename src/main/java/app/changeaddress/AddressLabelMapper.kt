/*
 * Turns a NamedValue into display text by asking LobbyHelpers for a country name with the
 * fragment's context; requireContext throws if the fragment is detached.
 */
package app.changeaddress

import app.lobby.util.LobbyHelpers
import auth.NamedValue
import com.pelvevan.app.screens.mainmenu.main.changeaddress.ChangeAddressFragment

class AddressLabelMapper(private val outer: ChangeAddressFragment) : (NamedValue) -> String {
    override fun invoke(obj: NamedValue): String {
        val context = outer.requireContext()
        return LobbyHelpers.getCountryName(obj, context)
    }
}
