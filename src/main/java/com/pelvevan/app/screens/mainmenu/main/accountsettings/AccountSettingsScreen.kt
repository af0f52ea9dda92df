/*
 * Renders the account settings screen from two LiveData values on the view model: the settings
 * structure and the view state. Nothing is drawn until both have emitted a non-null value. After
 * that, SettingsGroupList lays out a title, one row per entry and a logout button. Each entry
 * becomes a styled row, a divider or a section title depending on its subtype. Labels and
 * descriptions come from string resources chosen by the ordinal of the entry's kind. Row clicks
 * and logout go back to the view model as AccountSettingsAction values through onAction.
 */
@file:JvmName("AccountSettingsScreen")

package com.pelvevan.app.screens.mainmenu.main.accountsettings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import app.buttons.ActionButton
import com.pelvevan.app.R
import app.garnerex.ItemStyle
import app.garnerex.showPlayLimitRow
import app.ui2.getStringResource
import app.settings.model.AccountSettingsEntry
import app.settings.model.AccountSettingsStructure
import app.ui.theme.ThemeHolder
import app.accountsettings.actions.AccountSettingsViewState

@Composable
fun AccountSettingsContent(viewModel: AccountSettingsViewModel) {
    // Both values are observed on every composition, so an emission from either LiveData
    // recomposes this block.
    val state = viewModel.uiState.observeAsState()
    val menu = viewModel.userStatus.observeAsState()

    // If either value is still null, for example before the first emission, the screen emits no UI
    // at all.
    menu.value?.let { userStatus ->
        state.value?.let { viewState ->
            SettingsGroupList(
                userStatus,
                viewState,
                viewModel::onAction
            )
        }
    }
}

@Composable
fun SettingsGroupList(
    structure: AccountSettingsStructure,
    viewState: AccountSettingsViewState,
    onAction: (AccountSettingsAction) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = ThemeHolder.localSpacing.current.medium),
        verticalArrangement = Arrangement.spacedBy(ThemeHolder.localSpacing.current.extraSmall),
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(ThemeHolder.localSpacing.current.small))

        Text(
            text = getStringResource(R.string.settings_category_account),
            color = ThemeHolder.localProviderSurface.current.fgPrimary,
            style = ThemeHolder.localTypography.current.titleLarge
        )

        // Entries are drawn in list order, and each click lambda captures its own entry, so the
        // action names the tapped row.
        structure.items.forEach { settingsEntry ->
            AccountSettingsItem(
                item = settingsEntry,
                onClick = {
                    onAction(AccountSettingsAction.MenuItemClickedAction(settingsEntry))
                },
                viewState = viewState
            )
        }

        Spacer(modifier = Modifier.height(ThemeHolder.localSpacing.current.small))

        // Logout is drawn after the entries whatever the view state holds, using the error colour
        // for its content.
        ActionButton(
            modifier = Modifier
                .fillMaxWidth(),
            textRes = R.string.page_login_logout_button,
            onClick = { onAction(AccountSettingsAction.LogoutAction)},
            containerColor = ThemeHolder.localProviderSurface.current.bgCard,
            contentColor = ThemeHolder.localProviderSurface.current.alertError,
            shape = ThemeHolder.localProviderShape.current.medium
        )
    }
}

@Composable
fun AccountSettingsItem(
    item: AccountSettingsEntry,
    onClick: () -> Unit,
    viewState: AccountSettingsViewState
) {
    // SelectItem -> SELECT
    // ToggleItem -> TOGGLE
    // ActionItem -> ARROW
    val itemStyle = when (item) {
        is AccountSettingsEntry.ActionItem -> ItemStyle.ARROW
        is AccountSettingsEntry.ToggleItem -> ItemStyle.TOGGLE
        is AccountSettingsEntry.SelectItem -> ItemStyle.SELECT
        else -> null
    }

    // A null style marks a non-interactive entry, such as a divider or header, which the else
    // branch draws instead of a row.
    if (itemStyle != null) {
        // Only toggle rows carry a checked state and only select rows a subtitle; other types fall
        // back to false and an empty string.
        val isChecked = if (item is AccountSettingsEntry.ToggleItem) item.checked else false
        val subTitle = if (item is AccountSettingsEntry.SelectItem) item.value else ""
        val title = labelFor(item)
        // A disabled action item gets no description even when its kind ordinal has a mapping. For
        // example, an enabled item with ordinal 3 shows its text, while the same item disabled, or
        // one with ordinal 6, shows an empty string.
        val description = if (item is AccountSettingsEntry.ActionItem && item.enabled) {
            // Only the options at positions 2 to 5 of the kind enum have a description
            val resId = when (item.kind.ordinal) {
                2 -> 2132017388
                3 -> 2132017371
                4 -> 2132017402
                5 -> 2132017458
                else -> -1
            }
            // -1 is the no-resource marker, so no lookup is attempted for it.
            if (resId == -1) "" else getStringResource(resId)
        } else {
            ""
        }
        // Toggle rows get zero, and every other style gets the small spacing, which is passed to
        // the row as topFade.
        val horizontalPadding = if (itemStyle == ItemStyle.TOGGLE) 0.dp else ThemeHolder.localSpacing.current.small

        showPlayLimitRow(
            title = title,
            modifier = Modifier.background(
                ThemeHolder.localProviderSurface.current.bgCard,
                ThemeHolder.localProviderShape.current.medium
            ),
            description = description,
            onClick = onClick,
            actionIcon = itemStyle,
            topFade = horizontalPadding,
            switchChecked = Pair(isChecked, isChecked),
            value = subTitle
        )
    } else {
        // Any entry type not matched here produces nothing and returns from the composable early.
        when (item) {
            AccountSettingsEntry.DividerEntry -> DividerItem()
            is AccountSettingsEntry.HeaderItem -> SectionTitle(labelFor(item))
            else -> return
        }
    }
}

@Composable
fun DividerItem() {
    // Draws a full-width bar whose height comes from the chip theme and whose colour is the
    // surface outline colour.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(ThemeHolder.localProviderChip.current.dividerHeight)
            .background(ThemeHolder.localProviderSurface.current.outline)
    )
}

@Composable
fun SectionTitle(title: String) {
    // Header labels are drawn in the secondary foreground colour with small top padding, which
    // separates groups from the rows above.
    Text(
        text = title,
        color = ThemeHolder.localProviderSurface.current.fgSecondary,
        style = ThemeHolder.localTypography.current.titleSmall,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ThemeHolder.localSpacing.current.small)
    )
}

/**
 * SelectItem, ToggleItem and DividerEntry always map to -1, as do kind ordinals outside the listed
 * ones, so their label is an empty string. HeaderItem ordinal 1 and ActionItem ordinal 12 resolve
 * to the same resource.
 */
@Composable
fun labelFor(item: AccountSettingsEntry): String {
    // Labels are picked by the position of the item's kind in its enum
    val resId = when (item) {
        is AccountSettingsEntry.HeaderItem -> when (item.kind.ordinal) {
            0 -> 2132018769
            1 -> 2132018279
            2 -> 2132017193
            3 -> 2132017454
            4 -> 2132018219
            else -> -1
        }
        is AccountSettingsEntry.SelectItem -> -1
        is AccountSettingsEntry.ActionItem -> when (item.kind.ordinal) {
            1 -> 2132017374
            2 -> 2132017385
            3 -> 2132017370
            4 -> 2132017416
            5 -> 2132017460
            6 -> 2132018490
            7 -> 2132017387
            8 -> 2132017386
            9 -> 2132018485
            10 -> 2132018303
            11 -> 2132018066
            12 -> 2132018279
            else -> -1
        }
        is AccountSettingsEntry.ToggleItem -> -1
        AccountSettingsEntry.DividerEntry -> -1
    }
    // -1 yields an empty label, so the callers' rows and titles render blank text instead of
    // failing a lookup.
    return if (resId == -1) "" else getStringResource(resId)
}
