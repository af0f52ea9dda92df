/*
 * A suspending collector that hands each Boolean it gets to the view model's
 * pushNotificationsEnabled.
 */
package app.ui.lambdas2

import com.pelvevan.app.screens.mainmenu.main.changemarketing.ChangeMarketingViewModel

class MarketingStateCollector(private val viewModel: ChangeMarketingViewModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(it: Boolean) {
        viewModel.pushNotificationsEnabled.j(it)
    }
}
