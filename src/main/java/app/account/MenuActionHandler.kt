package app.account

import app.ui2.openLocationSettings
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import velvetec.locationcheck.VelveTecLocationCheckFailedSheet
import kotlin.Unit

internal class MenuActionHandler(
    private val target: Any,
    private val kind: Int
) : Function1<Unit, Unit> {
    /**
     * Kind 0 expects an activity target. Any other kind expects the failed-check sheet.
     */
    override fun invoke(u: Unit) {
        when (this.kind) {
            0 -> {
                val activity = this.target as BaseLobbyActivity
                MainMenuBottomSheet.Launcher.show(
                    fragmentManager = activity.supportFragmentManager,
                    logoutCompleted = MainMenuResultHandler(activity, 0)
                )
            }

            else -> {
                val sheet = this.target as VelveTecLocationCheckFailedSheet
                // requireActivity throws IllegalStateException if the sheet is not attached.
                val activity = sheet.requireActivity()
                activity.openLocationSettings()
            }
        }
    }
}

/**
 * The main menu's logout-completed callback when the lobby opens the menu (kind 0) or its settings
 * (kind 1): the lobby's own session events handle the logout, as with the menu's default
 * LogoutCompletedHandler.
 */
internal class MainMenuResultHandler(private val activity: BaseLobbyActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
