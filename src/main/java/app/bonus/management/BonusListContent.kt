/*
 * Fills a lazy list with one header item followed by one BonusRow per bonus item, and all of them
 * share the same action callback.
 */
package app.bonus.management

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.bonus.state.BonusListItem
import com.pelvevan.app.screens.mainmenu.main.bonus.bonusmanagement.BonusListHeader
import com.pelvevan.app.screens.mainmenu.main.bonus.bonusmanagement.BonusManagementAction
import com.pelvevan.app.screens.mainmenu.main.bonus.bonusmanagement.BonusRow

class BonusListContent(
    private val items: List<BonusListItem>,
    private val onItemClick: (BonusManagementAction) -> Unit,
    private val isEnabled: Boolean
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        // The header is a single item placed before the rows, and it does not receive isEnabled.
        lazyListScope.item {
            BonusListHeader(onItemClick)
        }
        // No key is given, so rows are identified by position, and each row receives the same
        // isEnabled flag.
        lazyListScope.items(items) { item ->
            BonusRow(item, onItemClick, isEnabled)
        }
    }

}
