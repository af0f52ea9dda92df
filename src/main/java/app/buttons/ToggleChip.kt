/*
 * Lets the toggle chip take its colours as Long values and turns them back into Compose colours
 * before passing every argument on.
 */
@file:JvmName("ToggleChipKt")

package app.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.betting.Brand
import androidx.compose.ui.graphics.Color
import app.button.ToggleChip as showToggleChip

private val toggleChipKindLazy: Lazy<Brand> = lazy { Brand.current() }

/**
 * Each Long holds a colour's raw bits, so toULong restores them exactly and the Unspecified
 * defaults come back as Color.Unspecified.
 */
@Composable
fun ToggleChip(
    modifier: Modifier = Modifier,
    checked: Boolean,
    enabled: Boolean = true,
    primaryColor: Long = Color.Unspecified.value.toLong(),
    secondaryColor: Long = Color.Unspecified.value.toLong(),
    tertiaryColor: Long = Color.Unspecified.value.toLong(),
    onCheckedChange: (Boolean) -> Unit
) {
    // Every argument is passed straight through, and the color defaults are left to
    // showToggleChip.
    showToggleChip(modifier, checked, enabled, Color(primaryColor.toULong()), Color(secondaryColor.toULong()), Color(tertiaryColor.toULong()), onCheckedChange)
}
