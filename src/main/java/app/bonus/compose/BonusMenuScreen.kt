/*
 * Shows two tappable rows in a full-width, start-aligned column inside AppTheme, and is itself the
 * composable lambda. The first row's title comes from fragment.formatString and the second row's
 * title from fragment.getString. Each row's click wraps the fragment in an action object that
 * remember(fragment) keeps the same across recompositions until the fragment changes.
 */
package app.bonus.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.accountsettings.actions.FragmentDeferredAction
import app.accountsettings.actions.FragmentEventAction
import app.garnerex.showPlayLimitRow
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.main.bonus.MyBonusMenuFragment
import app.ui.style.AppTheme

class BonusMenuScreen(
    private val fragment: MyBonusMenuFragment
): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        AppTheme {
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {

                showPlayLimitRow(
                    title = fragment.formatString(R.string.galveTraButtonTitle),
                    onClick = remember(fragment) { FragmentDeferredAction(fragment, 1) } as () -> Unit,
                )

                showPlayLimitRow(
                    title = fragment.getString(R.string.GT_BONUS_HISTORY_HEADING_TEXT),
                    onClick = remember(fragment) { FragmentEventAction(fragment, 1) } as () -> Unit,
                )
            }
        }
    }
}
