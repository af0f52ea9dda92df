/*
 * Renders the bonus management screen in the app theme by observing the fragment view model's
 * loading flag and bonus list and passing them to BonusList, together with the self-exclusion flag
 * and the view model's action handler.
 */
package app.bonus.management

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import app.ui.style.AppTheme
import com.pelvevan.app.screens.mainmenu.main.bonus.bonusmanagement.BonusList
import com.pelvevan.app.screens.mainmenu.main.bonus.bonusmanagement.BonusManagementFragment

internal class BonusScreenComposable(
    private val fragment: BonusManagementFragment
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        AppTheme.Theme {
            // The initial false means nothing shows as loading before the LiveData has a value.
            val isLoading by fragment.viewModel.loading.observeAsState(false)
            // With no initial value this state is null until the LiveData emits, which is why an
            // empty list is used below.
            val bonusList by fragment.viewModel.bonusList.observeAsState()
            BonusList(
                isLoading,
                bonusList?.items ?: emptyList(),
                fragment.viewModel.isSelfExcluded,
                Modifier.fillMaxWidth(),
                fragment.viewModel::onAction
            )
        }
    }
}
