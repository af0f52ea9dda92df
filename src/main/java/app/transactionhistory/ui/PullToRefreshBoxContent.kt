/*
 * Draws the Material 3 pull-to-refresh indicator inside a Box, pinned to its top centre and tinted
 * with the theme's accent foreground colour.
 */
package app.transactionhistory.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.theme.ThemeHolder

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BoxScope.PullToRefreshBoxContent(
    state: PullToRefreshState, isRefreshing: Boolean
) {
    // Both state and isRefreshing are passed through unchanged, so the caller owns both.
    PullToRefreshDefaults.Indicator(
        state = state,
        isRefreshing = isRefreshing,
        modifier = Modifier
            .align(Alignment.TopCenter),
        color = ThemeHolder.colors.fgAccent
    )
}
