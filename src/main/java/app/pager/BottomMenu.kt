/*
 * Builds a bottom navigation bar for the current page. BottomMenuScreen collects the current page
 * from the view model and passes it to BottomMenuContent. BottomMenuContent owns a boolean modal
 * flag and hands it to PageTabRow as its selected value and to BottomMenuPanel, which flips it
 * when the middle item is tapped. Picking a route in PageTabRow clears the flag and sends an
 * OpenPage action, while the side buttons send OpenPage for Search or Menu directly. iconRes and
 * titleRes map each route to the icon and title shown in the middle item.
 */
package app.pager

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.account.MainViewModel
import app.navigation.NavRoute
import app.ui.theme.ThemeHolder
import app.ui.theme.getLocalColors
import app.ui.theme.getLocalDimension as getLocalElevation
import app.ui.theme.getLocalShapes
import app.ui.theme.getLocalSpacing
import app.ui.theme.getLocalTypography
import app.ui2.debouncedClickable
import app.ui2.getStringResource
import androidx.compose.ui.graphics.Color

@Composable
fun BottomMenuScreen(viewModel: MainViewModel) {
    // The Casino route with a null argument is only the initial value, shown on the first
    // composition until the flow emits its first page.
    val selectedPage = viewModel.currentPage.collectAsState(
        NavRoute.Casino(null)
    ).value

    BottomMenuContent(
        page = selectedPage,
        onAction = viewModel::onAction
    )
}

@Composable
fun BottomMenuContent(
    page: NavRoute,
    onAction: (BottomMenuAction) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent, RectangleShape)
    ) {
        Spacer(modifier = Modifier.height(ThemeHolder.localProviderCard.current.small))

        // The flag is remembered, so it survives recomposition but starts again at false if this
        // content leaves and re-enters composition; setModal is the same setter the panel receives
        // as onModal.
        val (modal, setModal) = remember { mutableStateOf(false) }

        PageTabRow(
            selected = modal,
            onPageSelected = { route ->
                setModal(false)
                onAction(BottomMenuAction.OpenPage(route))
            }
        )

        BottomMenuPanel(
            page = page,
            modal = modal,
            onModal = setModal,
            onAction = onAction
        )
    }
}

@Composable
fun BottomMenuItem(page: NavRoute, modifier: Modifier) {
    Box(
        modifier = modifier
    ) {
        // Padding is applied before and after the background, so the small spacing sits outside
        // the rounded surface and the micro spacing sits inside it around the content.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(getLocalSpacing().small)
                .background(getLocalColors().surfaceVariant, getLocalShapes().medium)
                .padding(getLocalSpacing().micro),
            horizontalArrangement = Arrangement.spacedBy(getLocalSpacing().small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = iconRes(page)),
                contentDescription = null,
                modifier = Modifier
                    .size(getLocalElevation().iconMedium)
                    .padding(getLocalSpacing().micro),
            )

            Text(
                text = getStringResource(titleRes(page)),
                modifier = Modifier.weight(1f),
                color = getLocalColors().onSurface,
                textAlign = TextAlign.Center,
                style = getLocalTypography().bodyMedium
            )

            // The trailing image uses one fixed resource, so it is the same for every page.
            Image(
                painter = painterResource(id = 2131231237),
                contentDescription = null,
                modifier = Modifier.size(getLocalElevation().iconSmall),
            )
        }
    }
}

@Composable
fun BottomMenuPanel(
    page: NavRoute,
    modal: Boolean,
    onModal: (Boolean) -> Unit,
    onAction: (BottomMenuAction) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .background(ThemeHolder.localColors.current.surface, RectangleShape)
            .padding(
                vertical = ThemeHolder.localProviderCard.current.small,
                horizontal = ThemeHolder.localProviderCard.current.medium
            ),
        horizontalArrangement = Arrangement.spacedBy(ThemeHolder.localProviderCard.current.large),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BottomMenuButton(
            iconRes = 2131231215,
            titleRes = 2132018532,
            onClick = {
                onAction(
                    BottomMenuAction.OpenPage(NavRoute.Search)
                )
            }
        )

        // The middle item keeps showing the last page that was not Menu or Search. For example,
        // going from Casino to Search still shows Casino. The remembered value starts as the first
        // page received, so if that page is Menu it stays until another page arrives.
        var shownPage by remember { mutableStateOf(page) }
        // Menu and Search don't replace the page shown in the middle item
        if (page != NavRoute.Menu && page != NavRoute.Search) {
            shownPage = page
        }

        BottomMenuItem(
            page = shownPage,
            modifier = Modifier
                .weight(1f)
                .debouncedClickable(
                    timeoutMillis = 600L,
                    onClick = { onModal(!modal) }
                )
        )

        BottomMenuButton(
            iconRes = 2131231253,
            titleRes = 2132018102,
            onClick = {
                onAction(
                    BottomMenuAction.OpenPage(NavRoute.Menu)
                )
            }
        )
    }
}

@Composable
fun BottomMenuButton(iconRes: Int, titleRes: Int, onClick: () -> Unit) {
    // The whole column, icon and label together, is the debounced tap target.
    Column(
        modifier = Modifier
            .debouncedClickable(
                timeoutMillis = 600L,
                onClick = onClick
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = ThemeHolder.localProviderCard.current.medium)
                .size(ThemeHolder.LocalDimension.current.iconSize)
        )
        Text(
            text = getStringResource(titleRes),
            style = ThemeHolder.localTypography.current.labelSmall
        )
    }
}

/**
 * Casino is matched with is because it carries an argument, so every Casino instance gets the same
 * icon. Any route not listed falls to else, which returns the same icon id as the Menu entry.
 */
fun iconRes(page: NavRoute): Int = when (page) {
    NavRoute.VelriMex -> 2131231230
    NavRoute.RenbeVia -> 2131231234
    NavRoute.CrashGames -> 2131231235
    NavRoute.GGPoker -> 2131231236
    is NavRoute.Casino -> 2131231232
    NavRoute.LiveCasino -> 2131231231
    NavRoute.LiveSports -> 2131231233
    NavRoute.Menu -> 2131231253
    NavRoute.Search -> 2131231215
    NavRoute.Sports -> 2131231035
    NavRoute.Twain -> 2131231065
    else -> 2131231253
}

@Composable
fun titleRes(page: NavRoute): Int = when (page) {
    NavRoute.VelriMex -> 2132017210
    NavRoute.RenbeVia -> 2132017925
    NavRoute.CrashGames -> 2132017927
    NavRoute.GGPoker -> 2132018684
    is NavRoute.Casino -> 2132017357
    NavRoute.LiveCasino -> 2132017270
    NavRoute.LiveSports -> 2132018631
    NavRoute.Sports -> 2132017269
    NavRoute.Twain -> 2132018196
    else -> 2132018102
}
