/*
 * Draws the no-internet screen: a wifi image, a centred heading and body text, and a full-width
 * try-again button at the bottom. NoInternetScreen binds the content to the view model through
 * DispatchLambda. NoInternetContent takes only an action callback, so it can be shown without a
 * view model. Padding, gap and heading style depend on Brand.current(), which is read separately
 * for each choice.
 */
package app.screens.connection

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.account.HideAndLaunchAction
import app.betting.Brand
import app.buttons.ActionButton
import app.confetti.DispatchLambda
import app.ui2.getStringResource
import app.ui.theme.ThemeHolder
import com.pelvevan.app.R.drawable
import com.pelvevan.app.R.string

@Composable
fun NoInternetScreen(viewModel: NoInternetViewModel) {
    NoInternetContent(onAction = DispatchLambda(viewModel, 1))
}

@Composable
fun NoInternetContent(onAction: (NetworkAction) -> Unit) {
    // One brand gets extra2Large horizontal padding; every other brand gets extraLarge.
    val horizontalPadding = when (Brand.current()) {
        Brand.Monkeybet -> ThemeHolder.Spacing.extra2Large
        else -> ThemeHolder.Spacing.extraLarge
    }
    // This one value is both the outer vertical padding and the gap between children in both
    // columns, so changing it moves all of them.
    val spacing = when (Brand.current()) {
        Brand.Monkeybet -> {
            val s = ThemeHolder.Spacing
            s.extraLarge
        }
        else -> {
            val s = ThemeHolder.Spacing
            s.medium
        }
    }

    val container = Modifier.fillMaxSize().padding(horizontal = horizontalPadding).padding(vertical = spacing)
    Column(
        modifier = container,
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.Start
    ) {
        // The message block takes the space left above the button and centres its content.
        val column = Modifier.fillMaxSize().weight(1f)
        // CenterVertically inside spacedBy keeps the three items grouped in the middle of the
        // weighted area instead of at its top.
        Column(
            modifier = column,
            verticalArrangement = Arrangement.spacedBy(spacing, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val iconSlot = @Composable {
                Image(
                    painter = painterResource(drawable.svg_wifi),
                    contentDescription = null,
                )
            }
            iconSlot()

            // The heading uses headlineMedium for that brand and titleLarge otherwise; the body
            // text uses bodyMedium for every brand.
            val headlineStyle = when (Brand.current()) {
                Brand.Monkeybet -> {
                    val t = ThemeHolder.Typography
                    t.headlineMedium
                }
                else -> {
                    val t = ThemeHolder.Typography
                    t.titleLarge
                }
            }
            val headingSlot = @Composable {
                Text(
                    text = getStringResource(string.no_internet_heading),
                    color = ThemeHolder.ColorPalette.onSurface,
                    textAlign = TextAlign.Center,
                    style = headlineStyle,
                )
            }
            headingSlot()

            val bodySlot = @Composable {
                // The body string is formatted with the app name string as its argument.
                Text(
                    text = getStringResource(
                        id = string.no_internet_content,
                        getStringResource(string.app_name_with_tg),
                    ),
                    color = ThemeHolder.ColorPalette.onSurface,
                    textAlign = TextAlign.Center,
                    style = ThemeHolder.Typography.bodyMedium,
                )
            }
            bodySlot()
        }
        // The button does not call onAction directly; each click is routed through
        // HideAndLaunchAction.
        ActionButton(
            modifier = Modifier.fillMaxWidth(),
            textRes = string.button_try_again,
            onClick = HideAndLaunchAction(onAction, 1),
        )
    }
}
