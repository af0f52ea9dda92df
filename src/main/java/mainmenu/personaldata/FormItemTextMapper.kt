/*
 * Maps a Gender to its display label using the fragment's context; requireContext throws if the
 * fragment is not attached.
 */
package mainmenu.personaldata

import app.account2.Gender
import app.lobby.util.LobbyHelpers
import com.pelvevan.app.screens.mainmenu.main.personaldata.PersonalDataFragment

class FormItemTextMapper(private val fragment: PersonalDataFragment) : (Gender) -> String {
    override fun invoke(p1: Gender): String =
        LobbyHelpers.getDisplayString(p1, fragment.requireContext())
}
