/*
 * In mode 0, posts theme picker data to toastEvents and returns Unit; in any other mode, reads the
 * game id and demo flag from the activity intent and returns them as Koin parameters.
 */
package app.dashboard.filters

import com.pelvevan.casino.ui.screens.game.GameActivity
import org.koin.core.parameter.parametersOf

// 0: opens the game theme picker; otherwise: builds the parameters of the game screen
class GameThemePickerAction(
    private val screen: Any?,
    private val id: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                val vm = (screen as FiltersBottomSheet).viewModel
                vm.toastEvents.setValue(
                    FiltersPickerData(
                        selectedValue = vm.selectedTheme.value,
                        availableList = vm.gameThemes,
                        type = FiltersPickerType.GameTheme
                    )
                )
                // Unit gives this branch a value of the declared Any? type.
                Unit
            }

            else -> {
                val activity = screen as GameActivity
                // !! throws if the intent has no extras; a missing key yields 0 or false from the
                // Bundle getters.
                val extras = activity.intent.extras!!
                val gameId = extras.getLong("EXTRA_GAME_ID")
                val isDemo = extras.getBoolean("EXTRA_IS_DEMO")
                parametersOf(gameId, isDemo)
            }
        }
    }
}
