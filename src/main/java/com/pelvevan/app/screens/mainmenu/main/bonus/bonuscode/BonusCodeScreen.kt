/*
 * A stateless Compose form for entering a bonus code. The caller supplies the current code and
 * whether redeeming is allowed, and every user input goes back out through onAction as a
 * BonusCodeAction. The column stacks the heading, the subtitle, the field and the redeem button,
 * and it scrolls when its content is taller than the screen.
 */
package com.pelvevan.app.screens.mainmenu.main.bonus.bonuscode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvevan.app.common.views.StateButton.State as ButtonState
import com.pelvevan.app.R
import app.buttons.ActionButton
import app.buttons.renderTextField as TextFieldHost
import app.ui2.getStringResource as stringResource
import theme.LocalColors
import theme.LocalSpacing
import theme.LocalTypography

@Composable
fun BonusCodeScreen(
    code: String,
    isButtonEnabled: Boolean,
    onAction: (BonusCodeAction) -> Unit,
) {
    // The padding calls are applied in order, giving extraLarge on both sides, medium on top and
    // large at the bottom, all outside the scroll area.
    Column(
        modifier = Modifier
            .padding(horizontal = LocalSpacing.current.extraLarge)
            .padding(top = LocalSpacing.current.medium)
            .padding(bottom = LocalSpacing.current.large)
            .fillMaxHeight()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium),
    ) {
        Heading()
        Subtitle()
        BonusCodeField(
            code = code,
            onValueChange = { onAction(BonusCodeAction.CodeChanged(it)) },
        )
        // Pushes the redeem button to the bottom
        Spacer(modifier = Modifier.weight(1f))
        // true becomes ENABLED and false becomes DISABLED. RedeemButton then turns that back into
        // a Boolean.
        RedeemButton(
            state = if (isButtonEnabled) ButtonState.ENABLED else ButtonState.DISABLED,
            onClick = { onAction(BonusCodeAction.RedeemClicked) },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
fun BonusCodeField(
    code: String,
    onValueChange: (String) -> Unit,
) {
    // readOnly is false, so edits reach onValueChange. The label comes from the same string
    // resource that Heading shows.
    TextFieldHost(
        label = stringResource(R.string.bonuses_input_title),
        value = code,
        readOnly = false,
        onValueChanged = onValueChange,
    )
}

@Composable
fun Heading() {
    Text(
        text = stringResource(R.string.bonuses_input_title),
        color = LocalColors.current.fgPrimary,
        style = LocalTypography.current.headlineSmall,
    )
}

@Composable
fun RedeemButton(
    state: ButtonState,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Only ButtonState.ENABLED enables the button. Any other state value shows it as disabled.
    ActionButton(
        enabled = state == ButtonState.ENABLED,
        textRes = R.string.bonuses_input_button,
        onClick = onClick,
        modifier = modifier,
    )
}

@Composable
fun Subtitle() {
    Text(
        text = stringResource(R.string.bonuses_input_subtitle),
        color = LocalColors.current.fgPrimary,
        style = LocalTypography.current.bodyLarge,
    )
}
