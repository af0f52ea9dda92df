/*
 * Routes one callback value by key. Key 0 treats the target as AccountSettingsFragment and the
 * value as a Boolean toggle. Any other key treats the target as a HomeEvent handler and the value
 * as a FilterOption.
 */
package app.accountsettings.actions

import app.base.launchWithCallbacks
import app.casino.games.FilterOption
import app.home2.HomeEvent
import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsFragment

/**
 * Callback for an account settings toggle or a category click; [key] selects the handler.
 */
@Suppress("FunctionName")
class CategoryCallback(
    private val target: Any,
    private val key: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (key) {
            0 -> {
                // If the value or target does not match the key, the cast throws
                // ClassCastException.
                val checked = p1 as Boolean
                val vm = (target as AccountSettingsFragment).viewModel
                vm.launchWithCallbacks(action = EmitFlagState0ResetLambda(vm, checked))
            }

            else -> {
                (target as (HomeEvent) -> Unit)(HomeEvent.OnCategoryClick(p1 as FilterOption))
            }
        }
    }
}
