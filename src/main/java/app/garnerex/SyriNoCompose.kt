/*
 * Compose pieces for a menu row: a debounced clickable row with an optional leading icon, a
 * weighted title with optional subtitle, and trailing content chosen by the ItemStyle ordinal. The
 * trailing content is one of three: a switch that keeps its own saved checked state, a fixed icon
 * hidden for the logout item, or a right-aligned value text followed by that icon. The JvmName
 * annotation fixes the class name Java callers see.
 */
@file:JvmName("SyriNoComposeKt")

package app.garnerex

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.settings.model.MenuItemType
import app.ui.theme.LocalAppColors
import theme.LocalAppDimensions as LocalAppSizes
import theme.LocalAppSpacing
import theme.LocalAppTypography
import app.ui2.debouncedClickable

/**
 * Shows the icon unless the item is the logout entry.
 */
@Composable
fun showAccountIcon(
    iconResId: Int,
    accountItem: MenuItemType? = null
) {
    // With the default null item the icon always shows; only MenuItemType.LOGOUT hides it.
    if (accountItem != MenuItemType.LOGOUT) {
        Image(
            painter = painterResource(iconResId),
            contentDescription = null,
            modifier = Modifier.size(LocalAppSizes.current.iconSize)
        )
    }
}

/**
 * Shows the leading icon; -1 means there is none.
 */
@Composable
fun showIcon(iconResId: Int) {
    // -1 is showPlayLimitRow's default iconResId, so a row without an icon emits nothing here.
    if (iconResId != -1) {
        Image(
            painter = painterResource(iconResId),
            contentDescription = null,
            modifier = Modifier.size(LocalAppSizes.current.iconSize)
        )
    }
}

/**
 * Draws one row. Row clicks are debounced at 600 ms and passed to onClick except when actionIcon
 * has ordinal 0, where only the switch calls onClick. A given topFade replaces the horizontal
 * padding and botFade the vertical one; otherwise both are spacing.medium. switchChecked carries
 * the switch's starting checked state first and its enabled flag second.
 */
@Composable
fun showPlayLimitRow(
    title: String,
    modifier: Modifier = Modifier,
    iconResId: Int = -1,
    description: String = "",
    onClick: () -> Unit,
    accountAction: MenuItemType? = null,
    actionIcon: ItemStyle = ItemStyle.ARROW,
    topFade: Dp? = null,
    botFade: Dp? = null,
    switchChecked: Pair<Boolean, Boolean> = Pair(false, false),
    value: String = ""
) {
    val spacing = LocalAppSpacing.current
    // The caller's modifier comes first and clickable precedes padding, so the click area includes
    // the padding.
    Row(
        modifier = modifier.then(
            Modifier
                .debouncedClickable(600L) {
                    // a switch row reacts through its switch
                    if (actionIcon.ordinal != 0) onClick()
                }
                .fillMaxWidth()
                .padding(
                    horizontal = topFade ?: spacing.medium,
                    vertical = botFade ?: spacing.medium
                )
        ),
        horizontalArrangement = Arrangement.spacedBy(spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        showIcon(iconResId)
        // Weight 1f gives the title column the spare width, pushing trailing content to the end.
        showTitleAndSubtitle(title, description, Modifier.weight(1f))
        // trailing content by ordinal: 0 switch, 1 icon, 2 value followed by an icon
        when (actionIcon.ordinal) {
            0 -> showSwitch({ onClick() }, switchChecked)
            1 -> showAccountIcon(2131231029, accountAction)
            // Here the value text also has weight 1f, so it splits the spare width evenly with the
            // title column.
            2 -> showTextWithIcon(value, Modifier.weight(1f))
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

@Composable
fun showTextWithIcon(value: String, modifier: Modifier) {
    Text(
        text = value,
        modifier = modifier,
        color = LocalAppColors.current.textPrimary,
        textAlign = TextAlign.End,
        style = LocalAppTypography.current.bodyMedium
    )
    // No menu item is passed, so this trailing icon is always shown.
    showAccountIcon(2131231029)
}

@Composable
fun showTitleAndSubtitle(
    header: String,
    description: String,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        val textColors = LocalAppColors.current

        Text(
            text = header,
            modifier = Modifier,
            color = textColors.textPrimary,
            style = LocalAppTypography.current.titleMedium
        )
        // An empty description, the row's default, skips the subtitle and leaves only the title.
        if (description.length > 0) {
            Text(
                text = description,
                color = textColors.textSecondary,
                style = LocalAppTypography.current.bodySmall
            )
        }
    }
}

/**
 * Switch whose checked state starts from [switchChecked]'s first value and
 * which is enabled by its second value.
 */
@Composable
fun showSwitch(action: () -> Unit, switchChecked: Pair<Boolean, Boolean>) {
    // rememberSaveable keeps the state across recomposition and saved-state restore, so once
    // stored it is not reset by a later change to switchChecked.first.
    val isChecked = rememberSaveable { mutableStateOf(switchChecked.first) }
    val colors = LocalAppColors.current
    val isEnabled = switchChecked.second
    // On change the local state is set first, then action runs without the new value. When second
    // is false the switch is disabled and action is never called from it.
    Switch(
        checked = isChecked.value,
        onCheckedChange = { checked ->
            isChecked.value = checked
            action()
        },
        enabled = isEnabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = colors.onPrimary,
            checkedTrackColor = colors.primary,
            uncheckedThumbColor = colors.onPrimary,
            uncheckedTrackColor = colors.outline
        )
    )
}
