/*
 * Wraps the bonus code screen in the app theme and feeds it the view model's code and entered flag
 * as Compose state. User actions go back through a kind 0 dispatcher.
 */
package app.bonus

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import app.ui.style.AppTheme
import com.pelvevan.app.screens.mainmenu.main.bonus.bonuscode.BonusCodeScreen
import com.pelvevan.app.screens.mainmenu.main.bonus.bonuscode.EnterBonusCodeFragment

// Themed bonus code screen fed by the fragment's view model state
@Composable
fun EnterBonusCodeContent(fragment: EnterBonusCodeFragment) {
    AppTheme.Theme {
        val vm = fragment.viewModel
        val state by vm.code.observeAsState("")
        val loading by vm.isCodeEntered.observeAsState(false)
        // remember(vm) keeps one dispatcher across recompositions and builds a new one only when
        // the view model changes.
        val dispatch = remember(vm) { ReferenceDispatcher(0, vm) }
        BonusCodeScreen(state, loading, dispatch)
    }
}
