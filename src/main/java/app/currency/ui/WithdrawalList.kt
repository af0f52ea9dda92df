/*
 * Renders a card that lists withdrawal requests. Each row shows the request id, the bank account
 * and the amount, plus either a support link or a cancel button. WithdrawalRequestList fades the
 * card in or out depending on whether the list is empty, and draws one WithdrawalItem per request
 * with dividers between them. WithdrawalItem picks the link or the button depending on whether
 * redirectUrl is set. CancelButton styles itself from a brand read through statusLazy. Cancel and
 * redirect clicks are passed to the caller's callbacks.
 */
@file:JvmName("WithdrawalRequestsKt")

package app.currency.ui

import com.pelvevan.app.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.betting.Brand
import app.button.ButtonStyle
import app.buttons.ActionButton
import app.ui.theme.ThemeHolder
import app.ui2.debouncedClickable
import theme.localColors
import theme.spacing as localSpacing
import theme.localTypography
import com.pelvevan.domain.models.withdrawal.WithdrawalRequest

/**
 * Brand.current is read on first access and then cached for the life of the process, so
 * CancelButton keeps using the first brand it saw even if Brand.current changes later.
 */
internal val statusLazy: Lazy<Brand> = lazy { Brand.current }

@Composable
fun WithdrawalRequestList(
    withdrawals: List<WithdrawalRequest>,
    onCancelClicked: (WithdrawalRequest) -> Unit,
    onRedirectClicked: (String) -> Unit,
) {
    // The card is visible only while there is at least one request, and it fades on both entry and
    // exit.
    AnimatedVisibility(
        visible = withdrawals.isNotEmpty(),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // Tokens come from different theme providers: card spacing for the padding, switch shapes
        // for the clip, button colors for the surface and divider, and chip sizing for the divider
        // thickness.
        val spacing = ThemeHolder.localProviderCard.current
        val shapes = ThemeHolder.localProviderSwitch.current
        val colors = ThemeHolder.localProviderButton.current
        val sizing = ThemeHolder.localProviderChip.current

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shapes.medium)
                .background(colors.bgSurface)
                .padding(horizontal = spacing.medium, vertical = spacing.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Keyed on withdrawals, so the last index is recomputed whenever a new list instance
            // arrives. For example, three requests give 2, so dividers follow items 0 and 1 only.
            val lastIndex = remember(withdrawals) { mutableIntStateOf(withdrawals.size - 1) }
            // Each item's click is wrapped so that onCancelClicked receives the matching request,
            // and WithdrawalItem never needs to know which request it belongs to.
            withdrawals.forEachIndexed { i, withdrawal ->
                WithdrawalItem(
                    request = withdrawal,
                    onClick = { onCancelClicked(withdrawal) },
                    onRedirectClicked = onRedirectClicked
                )
                // Divider between items, none after the last one
                if (i != lastIndex.intValue) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(sizing.borderSizeSM)
                            .background(colors.outlineDefault)
                    )
                }
            }
        }
    }
}

@Composable
private fun CancelButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val brand by statusLazy
    // The Secondary brand overrides the container and content colors with the button theme's
    // surface and primary foreground. Any other brand uses ActionButton's own colors. Both
    // branches use the outlined style, the cancel label, the dialog label style and an unspecified
    // height.
    when (brand) {
        Brand.Secondary -> {
            val textColor = ThemeHolder.localProviderButton.current.fgPrimary
            val containerColor = ThemeHolder.localProviderButton.current.bgSurface
            val textStyle = ThemeHolder.localProviderDialog.current.labelMedium
            ActionButton(
                modifier = modifier,
                textRes = R.string.common_cancel,
                style = ButtonStyle.Outlined,
                textStyle = textStyle,
                height = Dp.Unspecified,
                onClick = onClick,
                enabled = true,
                containerColor = containerColor,
                contentColor = textColor,
            )
        }

        else -> {
            val textStyle = ThemeHolder.localProviderDialog.current.labelMedium
            ActionButton(
                modifier = modifier,
                textRes = R.string.common_cancel,
                style = ButtonStyle.Outlined,
                textStyle = textStyle,
                height = Dp.Unspecified,
                onClick = onClick,
                enabled = true,
            )
        }
    }
}

@Composable
fun WithdrawalItem(
    request: WithdrawalRequest,
    onClick: () -> Unit,
    onRedirectClicked: (String) -> Unit,
) {
    // The row starts with a medium gap. The text column and the amount each take weight 1, so they
    // split the width in half. When the cancel button is present it takes a third equal share.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(localSpacing.medium))

        Column(Modifier.weight(1f)) {
            // The request id is passed as the format argument of the string resource.
            Text(
                text = stringResource(R.string.wallet_withdraw_text4, request.id),
                color = localColors.fgPrimary,
                style = localTypography.labelSmall,
            )
            Text(
                text = request.bankAccount,
                color = localColors.fgSecondary,
                style = localTypography.bodySmall,
            )

            // A support link appears only when redirectUrl is set. Taps go through
            // debouncedClickable with 600 ms and hand the URL to onRedirectClicked.
            request.redirectUrl?.let { url ->
                Text(
                    text = stringResource(R.string.support_link),
                    color = localColors.bgPrimary,
                    style = localTypography.bodySmall,
                    modifier = Modifier.debouncedClickable(600L) {
                        onRedirectClicked(url)
                    },
                )
            }
        }

        Spacer(modifier = Modifier.width(localSpacing.medium))

        // The amount is shown exactly as stored and aligned to the end of its weighted share.
        Text(
            text = request.amount,
            modifier = Modifier.weight(1f),
            color = localColors.fgPrimary,
            style = localTypography.titleSmall,
            textAlign = TextAlign.End
        )

        // Cancel is offered only when redirectUrl is null, so the link and the button never appear
        // together. For example, a request with a URL shows its id, account, link and amount, with
        // no button.
        if (request.redirectUrl == null) {
            Spacer(modifier = Modifier.width(localSpacing.medium))

            CancelButton(
                modifier = Modifier.weight(1f),
                onClick = onClick,
            )
        }
    }
}
