/*
 * Sets the sheet view model's loadingState flag each time the nav host's child fragment back stack
 * changes.
 */
package app.mainmenu.handlers

import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet

class BackStackChangeListener(private val navHost: NavHostFragment, private val sheet: MainMenuBottomSheet):
    FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        // The flag ends up false only when the back stack is empty and the sheet did not start at
        // HomeDestination. Any pushed entry, or an empty stack on a Home start, sets it to true.
        if (navHost.childFragmentManager.backStackEntryCount == 0) {
            if (sheet.startDestination == MainMenuBottomSheet.StartDestination.HomeDestination) {
                sheet.getViewModel().loadingState.value = true
            }
            else {
                sheet.getViewModel().loadingState.value = false
            }
        }
        else {
            sheet.getViewModel().loadingState.value = true
        }
    }
}
