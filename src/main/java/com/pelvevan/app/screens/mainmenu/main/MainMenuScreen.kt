/*
 * Draws the signed-out main menu and sends every tap back to a view model as a MainMenuAction.
 * MainMenuEntry observes the menu structure and the selected locale from MainMenuViewModel2, then
 * hands both, plus the view model's onAction, to MainMenuLayout. That layout paints a tinted
 * background image and lays Content over it. Content stacks a heading block, a pair of Login and
 * Register buttons, and a scrollable rounded sheet holding the menu rows, an optional language row
 * and a version line. Spacing, colors and text styles all come from ThemeHolder composition
 * locals.
 */
@file:JvmName("MainMenuScreen")

package com.pelvevan.app.screens.mainmenu.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.betting.Brand
import app.button.ButtonStyle
import app.buttons.ActionButton
import app.buttons.ChipButtonLabel
import app.buttons.TextActionButton
import com.pelvevan.domain.models.content.RemoteLocale
import app.lobby.util.LobbyHelpers
import app.settings.model.MenuItem as CasinoMenuItem
import app.settings.model.MainMenuStructure
import app.ui2.getStringResource
import app.garnerex.ItemStyle
import app.garnerex.showPlayLimitRow
import com.pelvevan.app.screens.mainmenu.main.MainMenuAction as UnauthorizedMainMenuAction
import app.ui.theme.ThemeHolder

@Composable
fun MainMenuEntry(viewModel: MainMenuViewModel2) {
    // observeAsState gives null until the LiveData emits, so on first composition the sheet shows
    // no menu rows and no language row.
    val state by viewModel.menuItems.observeAsState()
    val selectedLocale by viewModel.selectedLocale.observeAsState()

    // The layout receives only plain data and one callback, so all actions go through
    // viewModel.onAction.
    MainMenuLayout(state, selectedLocale, viewModel::onAction)
}

@Composable
fun MainMenuLayout(
    menu: MainMenuStructure?,
    locale: RemoteLocale?,
    onAction: (UnauthorizedMainMenuAction) -> Unit
) {
    // With Multiply blending, each pixel is multiplied by this theme color, so the image takes on
    // the overlay tint.
    val primaryColor = ThemeHolder.localProviderProgress.current.backgroundOverlayColor
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // aspectRatio is width divided by height, so the height follows from the width; a
        // 360dp-wide screen gives an image about 779.5dp tall (360 / 0.46182266).
        Image(
            painter = painterResource(id = 2131231298),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.46182266f),
            colorFilter = ColorFilter.tint(primaryColor, BlendMode.Multiply),
        )

        // Content is declared after the image inside the Box, so it is drawn on top of it, with
        // both anchored at the top start.
        Content(menu, locale, onAction)
    }
}

@Composable
fun Content(
    menu: MainMenuStructure?,
    locale: RemoteLocale?,
    onAction: (UnauthorizedMainMenuAction) -> Unit,
) {
    val themeSpacing = ThemeHolder.localProviderCard.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = ThemeHolder.localProviderProgress.current.topPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The order here sets the vertical order on screen: heading texts, then the two action
        // buttons, then the menu sheet below them.
        LegalLinks()

        Spacer(modifier = Modifier.height(themeSpacing.large))

        ActionButtons(
            onClick = { onAction(UnauthorizedMainMenuAction.Login) },
            onSecondaryClick = { onAction(UnauthorizedMainMenuAction.Register) },
        )

        Spacer(Modifier.height(themeSpacing.extraLarge))

        // Scrollable sheet with rounded top corners holding the menu entries
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = ThemeHolder.localProviderButton.current.bgPrimary,
                    shape = RoundedCornerShape(topStart = themeSpacing.medium, topEnd = themeSpacing.medium),
                )
                .padding(horizontal = themeSpacing.extraLarge)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This spacer is inside the scrolling column, so it scrolls away together with the
            // menu rows.
            Spacer(Modifier.height(themeSpacing.extra2Large))

            // A null menu skips the list entirely, while a menu with no buttons still adds an
            // empty column.
            menu?.let { m ->
                ButtonList(
                    menu = m,
                    onAction = { onAction(UnauthorizedMainMenuAction.MenuButton(it)) },
                    modifier = Modifier,
                )
            }

            Spacer(modifier = Modifier.weight(1f))

            // Comparing with true treats a null menu and a false flag the same way, and both hide
            // the language row.
            if (menu?.showLanguageSelection == true) {
                // This row shows the current locale's name as its value, or an empty value when no
                // locale has been observed yet.
                showPlayLimitRow(
                    title = getStringResource(id = 2132017890),
                    iconResId = 2131231103,
                    onClick = { onAction(UnauthorizedMainMenuAction.ChangeLanguage) },
                    actionIcon = ItemStyle.SELECT,
                    value = (locale?.name ?: ""),
                )
            }

            VersionInfo()
        }
    }
}

@Composable
fun ButtonList(
    menu: MainMenuStructure,
    onAction: (CasinoMenuItem) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val buttons = menu.buttons

        // Each button becomes one row, in list order, with its icon and title looked up through
        // LobbyHelpers.
        for (it in buttons) {
            val icon = LobbyHelpers.getIconResId(it)
            val name = LobbyHelpers.getTitle(it)
            // The lambda captures this loop's element, so each row reports its own item rather
            // than the last one.
            val onClick = { onAction(it) }

            showPlayLimitRow(
                title = name,
                iconResId = icon,
                onClick = onClick,
            )
        }
    }
}

@Composable
fun ActionButtons(onClick: () -> Unit, onSecondaryClick: () -> Unit) {
    val themeSpacing = ThemeHolder.localProviderCard.current
    // An IntrinsicSize.Max height together with fillMaxHeight on each child makes both buttons as
    // tall as the taller one.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .padding(horizontal = themeSpacing.extraLarge),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both branches show the same label resource with an outlined style and call the same
        // onClick; only the button composable differs by brand.
        when (Brand.value) {
            Brand.PRIMARY -> ChipButtonLabel(
                label = 2132018688,
                style = ButtonStyle.Outlined,
                onClicked = onClick,
                modifier = Modifier.weight(1f).fillMaxHeight()
            )

            else -> TextActionButton(
                titleRes = 2132018688,
                buttonStyle = ButtonStyle.Outlined,
                onClick = onClick,
                modifier = Modifier.weight(1f).fillMaxHeight()
            )
        }

        // Each button has a weight of 1f, so they split the row width equally after this medium
        // gap.
        Spacer(Modifier.width(themeSpacing.medium))

        // The filled button calls onSecondaryClick, which Content wires to the Register action.
        ActionButton(
            textRes = 2132018689,
            style = ButtonStyle.Filled,
            onClick = onSecondaryClick,
            modifier = Modifier.weight(1f).fillMaxHeight()
        )
    }
}

@Composable
fun LegalLinks() {
    val themeSpacing = ThemeHolder.localProviderCard.current
    // The two padding calls add vertical and horizontal insets separately, so the block is inset
    // on all four sides.
    Column(
        modifier = Modifier
            .padding(vertical = themeSpacing.medium)
            .padding(horizontal = themeSpacing.extraLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The first text uses the larger titleLarge style and the second uses bodyMedium, both in
        // the accent foreground color.
        val linkStyle = ThemeHolder.localProviderTypography.current.titleLarge
        Text(
            text = getStringResource(id = 2132018691),
            color = ThemeHolder.localProviderButton.current.fgOnAccent,
            style = linkStyle,
        )

        Spacer(modifier = Modifier.height(themeSpacing.small))

        val linkStyle2 = ThemeHolder.localProviderTypography.current.bodyMedium
        Text(
            text = getStringResource(id = 2132018690),
            color = ThemeHolder.localProviderButton.current.fgOnAccent,
            style = linkStyle2,
        )
    }
}

@Composable
fun VersionInfo() {
    // The shown text is the resource string followed by a space and the fixed literal 1.2.2.
    val versionText = getStringResource(id = 2132017222) + " 1.2.2"
    Text(
        text = versionText,
        modifier = Modifier
            .padding(vertical = ThemeHolder.localProviderCard.current.medium)
            .fillMaxWidth(),
        textAlign = TextAlign.Center,
        color = ThemeHolder.localProviderButton.current.fgSecondary,
        style = ThemeHolder.localProviderTypography.current.bodySmall
    )
}
