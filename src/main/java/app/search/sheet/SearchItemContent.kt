/*
 * Provides the fixed header row for the provider search list as composable lazy item content. The
 * private object's Content draws a label from a string resource. It takes its vertical padding
 * from the casino style and its color and typography from the theme locals.
 */
package app.search.sheet

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.getStringResource
import app.ui.theme.ThemeHolder.LocalCasinoStyle
import app.ui.theme.LocalColors
import app.ui.theme.LocalTypography
import com.pelvevan.casino.R

object SearchItemContent {
    /**
     * Typed as LazyItemScope content so it can be passed directly to LazyListScope.item, as
     * SearchResultsLazyList does.
     */
    val headerContent: @Composable LazyItemScope.() -> Unit = {
        with(SearchItemHeaderContent) {
            Content()
        }
    }

    private object SearchItemHeaderContent {
        @Composable
        fun LazyItemScope.Content() {
            Text(
                modifier = Modifier.padding(vertical = LocalCasinoStyle.current.providerStyle.verticalMainPadding),
                text = getStringResource(
                    id = R.string.search_game_provider_top_title,
                ),
                color = LocalColors.current.fgSecondary,
                style = LocalTypography.current.labelSmall,
            )
        }
    }
}
