package helpscreen

import androidx.navigation.fragment.findNavController
import app.navigation3.dismissOrPopBack
import com.pelvevan.app.screens.mainmenu.main.help.HelpFragment

/**
 * The help screen's close event: leaves the screen, or dismisses the menu sheet when it is the
 * sheet's first screen.
 */
class HandleCloseEvent(private val fragment: HelpFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.findNavController().dismissOrPopBack(fragment)
    }
}
